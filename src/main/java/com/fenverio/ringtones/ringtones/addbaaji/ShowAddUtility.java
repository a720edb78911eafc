/*
 * Shows a StartApp ad on a user action only after at least 30 actions and more than 300 s since
 * the last display. It then reloads the ad and resets both counters.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import com.startapp.android.publish.StartAppAd;

public class ShowAddUtility {
	public static int userActionCounter=0;
	public static long lastAddDisplayTime = System.currentTimeMillis();
	
	public static long noOfUserActionsToShowAdd = 30;
	public static long noOfSecondsElapsedToShowAdd = 300;
	
	public static void showAddIfNeededOnUserAction(StartAppAd startAppAd)
	{
		userActionCounter++;
		// The counter keeps growing past 30 until the time condition also holds.
		if((userActionCounter>=noOfUserActionsToShowAdd) && (System.currentTimeMillis()-lastAddDisplayTime)>(noOfSecondsElapsedToShowAdd*1000))
		{
			
			startAppAd.showAd();
			startAppAd.loadAd();
			userActionCounter=0;
			lastAddDisplayTime = System.currentTimeMillis();
		}
	}

}
