/*
 * Alternates between a full-screen ad and an app wall by storing the last shown type under
 * "lastAdType" in the default SharedPreferences. typeOfAdToShow returns the opposite of the stored
 * type. Callers must call setLastAdType after showing an ad, or the same type keeps coming back.
 * Nothing stored reads as fullScreenAd, so the first choice is appWall.
 */
package full.banner.adbaaji.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DesiMobvistaUtility {
	
    public static ourAdType typeOfAdToShow(Context thisContext) {
        ourAdType lastshownAdType = getLastAdType(thisContext);
        if (lastshownAdType == ourAdType.appWall) {
            return ourAdType.fullScreenAd;
        } else if (lastshownAdType == ourAdType.fullScreenAd) {
            return ourAdType.appWall;
        } else {
            return ourAdType.fullScreenAd;
        }
    }

    public static void setLastAdType(Context context, ourAdType adType) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("lastAdType", adType.toString());
        // commit writes synchronously on the calling thread before returning.
        editor.commit();

    }

    public static ourAdType getLastAdType(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String adType = preferences.getString("lastAdType", ourAdType.fullScreenAd.toString());

        // Enum.valueOf throws IllegalArgumentException unless the string exactly matches a
        // constant name, so renaming a constant breaks names already stored.
        return ourAdType.valueOf(adType);
    }

    public enum ourAdType {

        fullScreenAd,
        appWall,

    }
}
