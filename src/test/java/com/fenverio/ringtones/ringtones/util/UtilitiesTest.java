/*
 * Checks the static helpers inside Robolectric so they get a working context. Covered are the
 * options intents (store page, more apps, share choosers) and preference values with their
 * defaults. Also covered are dates kept to the day, whole-day differences and screen size buckets.
 * The last test checks the count-and-time gate on StartAppAd.
 */
package com.fenverio.ringtones.ringtones.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;

import com.fenverio.ringtones.ringtones.AppTest;
import com.fenverio.ringtones.ringtones.addbaaji.ShowAddUtility;
import com.fenverio.ringtones.ringtones.nokia.ApplicationDetails;
import com.fenverio.ringtones.ringtones.update.util.DateUtil;
import com.startapp.android.publish.StartAppAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplay;

import java.util.Calendar;
import java.util.Date;

public class UtilitiesTest extends AppTest {

	@Test
	public void optionsStartTheirIntentsWithTheAppsTexts() {
		// A plain Activity is enough, because the helpers only start intents from it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		OptionsUtility.launchAppMarketPage(activity);
		assertEquals("market://details?id=com.doubedragon.wifipasswordgenerator",
				shadowOf(activity).getNextStartedActivity().getDataString());
		OptionsUtility.launchMoreAppsPage(activity);
		assertEquals("market://search?q=pub:Example Developer", shadowOf(activity).getNextStartedActivity().getDataString());

		OptionsUtility.shareApp(activity);
		// The share intent is wrapped in a chooser. The inner send intent is read back from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("WiFi Password Generator", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Try this app that makes strong Wi-Fi passwords:\n" + ApplicationDetails.App_Share_Message,
				share.getStringExtra(Intent.EXTRA_TEXT));

		OptionsUtility.shareLyrics("la la", activity);
		chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Share Lyrics", chooser.getStringExtra(Intent.EXTRA_TITLE));
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// Only the start and the end are fixed. Whatever lies between the lyrics and the share
		// message is not checked.
		assertTrue(text.startsWith("la la\n\n") && text.endsWith("Out: \n" + ApplicationDetails.App_Share_Message));
	}

	@Test
	public void storedSettingsReadBackWithTheirDefaults() {
		// With nothing stored, the repeat type reads as repeatOff.
		assertEquals(SharedPreferencesUtility.MultiBooleanRepeatType.repeatOff, SharedPreferencesUtility.getRepeatType(app));
		SharedPreferencesUtility.setRepeatType(app, SharedPreferencesUtility.MultiBooleanRepeatType.repeatAll);
		assertEquals(SharedPreferencesUtility.MultiBooleanRepeatType.repeatAll, SharedPreferencesUtility.getRepeatType(app));

		// The launch count starts at 0 and adds one per call, so two calls give 2. Reset sets it
		// back to 0.
		SharedPreferencesUtility.incrementApplicationLaunchedTimes(app);
		SharedPreferencesUtility.incrementApplicationLaunchedTimes(app);
		assertEquals(2, SharedPreferencesUtility.getApplicationLaunchedTimes(app));
		SharedPreferencesUtility.resetApplicationLaunchedTimes(app);
		assertEquals(0, SharedPreferencesUtility.getApplicationLaunchedTimes(app));

		// This string has no default; unset, it reads back as null.
		assertNull(SharedPreferencesUtility.getAPPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES(app));
		SharedPreferencesUtility.setAPPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES(app, "08/02/2015");
		assertEquals("08/02/2015", SharedPreferencesUtility.getAPPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES(app));

		// Entry and exit counts are kept per key, so setting wallpaperEntry to 3 leaves songsEntry
		// at 0.
		StartAppAdUtility.setEnteredTimes(StartAppAdUtility.wallpaperEntry, 3, app);
		StartAppAdUtility.setExitedTimes(StartAppAdUtility.wallpaperExit, 1, app);
		assertEquals(3, StartAppAdUtility.getEnteredTimes(StartAppAdUtility.wallpaperEntry, app));
		assertEquals(1, StartAppAdUtility.getExitedTimes(StartAppAdUtility.wallpaperExit, app));
		assertEquals(0, StartAppAdUtility.getEnteredTimes(StartAppAdUtility.songsEntry, app));
	}

	@Test
	public void datesKeepOnlyTheDayAndCountWholeDays() {
		// Today's local midnight. A stored update-flag date reads back as this value, because only
		// the day is kept.
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);

		SharedPreferencesUtility.setUpdateFlagDateAndComment(app, "new version");
		assertEquals(midnight.getTime(), SharedPreferencesUtility.getUpdateFlagDate(app));
		assertEquals("new version", SharedPreferencesUtility.getUpdateFlagComment(app));
		// Clearing takes both the date and the comment back to null.
		SharedPreferencesUtility.clearUpdateFlagDateAndComment(app, null);
		assertNull(SharedPreferencesUtility.getUpdateFlagDate(app));
		assertNull(SharedPreferencesUtility.getUpdateFlagComment(app));

		SharedPreferencesUtility.setWORDPRESS_ADBAAJI_DATE(app);
		assertEquals(0, DateUtil.getDifferenceInDays(SharedPreferencesUtility.getWORDPRESS_ADBAAJI_DATE(app), new Date()));

		// Epoch plus 47 hours counts as 1 whole day. With the dates swapped the result is -1, not
		// -2.
		Date start = new Date(0);
		assertEquals(1, DateUtil.getDifferenceInDays(start, new Date(47 * 3600 * 1000L)));
		assertEquals(-1, DateUtil.getDifferenceInDays(new Date(47 * 3600 * 1000L), start));
	}

	@Test
	public void screenBucketsFollowTheReferenceSizes() {
		Display display = ShadowDisplay.getDefaultDisplay();
		// Width and height pairs. 400x700 lies between the mdpi and hdpi sizes used here and still
		// reads as mdpi.
		int[][] sizes = { { 240, 320 }, { 320, 480 }, { 720, 1280 }, { 400, 700 } };
		String buckets = "";
		for (int[] size : sizes) {
			shadowOf(display).setWidth(size[0]);
			shadowOf(display).setHeight(size[1]);
			buckets += VeryMastUtility.getScreenSizeType(display) + " ";
		}
		assertEquals("ldpi mdpi hdpi mdpi ", buckets);
	}

	@Test
	public void startAppAdNeedsThirtyActionsAndFiveMinutes() {
		StartAppAd ad = new StartAppAd(app);
		// With the counter at 0 and the last display just now, 30 actions show nothing, because
		// five minutes have not passed.
		ShowAddUtility.userActionCounter = 0;
		ShowAddUtility.lastAddDisplayTime = System.currentTimeMillis();
		for (int i = 0; i < 30; i++) {
			ShowAddUtility.showAddIfNeededOnUserAction(ad);
		}
		assertEquals(0, logged("StartAppAd", "showAd"));

		// Moving the last display 301 seconds back meets the interval. The 31st action then shows
		// the ad and zeroes the counter.
		ShowAddUtility.lastAddDisplayTime -= 301 * 1000;
		ShowAddUtility.showAddIfNeededOnUserAction(ad);
		assertEquals(1, logged("StartAppAd", "showAd"));
		assertEquals(0, ShowAddUtility.userActionCounter);
	}
}
