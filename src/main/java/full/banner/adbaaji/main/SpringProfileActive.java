/*
 * Rotates the interstitial profile stored through SharedPreferencesUtility between ADMOB and
 * STARTAPP. Each getInterstitialAdProfile call returns the stored profile and counts one use in a
 * static counter. The sixth counted call still returns the old profile but stores the other one
 * and resets the count, so the change shows from the seventh call.
 */
package full.banner.adbaaji.main;

import android.content.Context;

import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

public class SpringProfileActive {

    /**
     * Kept only in memory, so every new process starts counting again from 0.
     */
    public static int adsInstantiatedOnCurrentProfile = 0;

    public static InterstitialAdProfile getInterstitialAdProfile(Context context) {

        InterstitialAdProfile interstitialAdProfile = SharedPreferencesUtility
                .getActiveAdProfile(context);

        incrementAdsShownOnCurrentProfileandSwitchIfNeeded(context, interstitialAdProfile);

        return interstitialAdProfile;
    }

    public static void incrementAdsShownOnCurrentProfileandSwitchIfNeeded(Context context,
            InterstitialAdProfile interstitialAdProfile) {
        adsInstantiatedOnCurrentProfile++;
        // Example: calls one to five raise the counter to 5; the sixth makes it 6, which passes 5,
        // so it resets to 0 and the profile is swapped.
        if (adsInstantiatedOnCurrentProfile > 5) {
            adsInstantiatedOnCurrentProfile = 0;
            // ADMOB and STARTAPP are the enum's only constants, so every switch swaps to the other
            // profile.
            switch (interstitialAdProfile) {
                case ADMOB:
                    SharedPreferencesUtility.setActiveAdProfile(context,
                            InterstitialAdProfile.STARTAPP);
                    break;
                case STARTAPP:
                    SharedPreferencesUtility.setActiveAdProfile(context,
                            InterstitialAdProfile.ADMOB);
                    break;
             
            }
        }
         

    }
}
