// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a request loads it at once, show() uses the
// load up and closes the ad at once. Each call logs one line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		Log.i(TAG, "created");
	}

	public void setAdUnitId(String adUnitId) {
		Log.i(TAG, "setAdUnitId " + adUnitId);
	}

	public void setAdListener(AdListener adListener) {
		Log.i(TAG, "setAdListener");
		this.adListener = adListener;
	}

	/**
	 * Sets loaded at once and never calls onAdLoaded, unlike the real SDK's asynchronous network
	 * load.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i(TAG, "loadAd");
		loaded = true;
	}

	public boolean isLoaded() {
		Log.i(TAG, "isLoaded " + loaded);
		return loaded;
	}

	public void show() {
		Log.i(TAG, "show");
		loaded = false;
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
