package full.banner.adbaaji.main;

/**
 * State is static, so it is shared by every caller in the process and resets only when the process
 * restarts.
 */
public class ShowInterinstitialAdUtiity {

    // Count user actions, and if those reach noOfUserActionsToShowAdd, the
    // AD will be invoked
    public static int userActionCounter = 0;
    

    // Track the time difference between two Interstitial Ads
    public static long lastAddDisplayTime = System.currentTimeMillis();

    // Show the add if no of actions that has already passed reaches the
    // below value
    public static long noOfUserActionsToShowAdd = 2;

    // Show the add if the time elapses from last add displayed is more that the
    // below value
    public static long noOfSecondsElapsedToShowAdd = 0; // in seconds

    static int temp=0;

    
    
    
    /**
     * This method will show the interstitial ad when user actions reach
     * noOfUserActionsToShowAdd and the difference between last ad shown
     * time and current system time is more than noOfSecondsElapsedToShowAdd.
     * 
     * noOfUserActionsToShowAdd and noOfSecondsElapsedToShowAdd can be set to
     * tune the control of Ads.
     */
    public static boolean showAddIfNeededOnUserAction(FenveRioAdPojo fenveRioAdPojo) {
        // Show the add if no of actions that has already passed reaches
        // the below value
        boolean adShown = false;
        userActionCounter++;
        if (userActionCounter >= noOfUserActionsToShowAdd) {
            // With 0 seconds only the count gates, so every second action shows an ad. If the time
            // check fails, the counter keeps growing and the next action past the interval shows
            // one.
            if (System.currentTimeMillis() - lastAddDisplayTime > noOfSecondsElapsedToShowAdd * 1000) {


                // The counter and time reset and true is returned whether or not showAd actually
                // displayed anything.
                fenveRioAdPojo.showAd();
                userActionCounter = 0;
                lastAddDisplayTime = System.currentTimeMillis();
                adShown = true;
            }

        }

        return adShown;

    }
}
