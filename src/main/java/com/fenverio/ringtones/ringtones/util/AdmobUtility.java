/*
 * Starts one ad load on the activity's adView banner.
 */
package com.fenverio.ringtones.ringtones.util;

import android.app.Activity;

import com.doubedragon.wifipasswordgenerator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads an ad into the AdMob banner that each screen's layout holds.
 */
public class AdmobUtility {

	public static void setupAdmobAd(Activity activity) {
		// Call this after setContentView: without an adView in the layout, findViewById gives null
		// and loadAd throws NullPointerException.
		AdView adView = activity.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
