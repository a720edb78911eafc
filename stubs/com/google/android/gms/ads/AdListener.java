// Stand-in for the Google Mobile Ads SDK's AdListener: the callback an InterstitialAd calls when closed.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, while the SDK's AdListener also has onAdLoaded and
 * onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
