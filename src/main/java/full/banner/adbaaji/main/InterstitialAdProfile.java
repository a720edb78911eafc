package full.banner.adbaaji.main;

/**
 * Interstitial networks. SpringProfileActive toggles between these two, and FenveRioAdPojo branches
 * on them.
 */
public enum InterstitialAdProfile {

    ADMOB,
    STARTAPP
	,
    
}
