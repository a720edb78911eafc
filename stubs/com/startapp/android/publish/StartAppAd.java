// Stand-in for the StartApp SDK's StartAppAd (not served by Maven Central): logs one line a call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public static void init(Context context, String developerId, String appId) {
		Log.i(TAG, "init " + developerId + " " + appId);
	}

	public StartAppAd(Context context) {
		Log.i(TAG, "created");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}

	/**
	 * Displays nothing, unlike the real StartAppAd, which shows an ad.
	 */
	public void showAd() {
		Log.i(TAG, "showAd");
	}
}
