/*
 * Robolectric tests of the network list screen. Each test fakes the WifiManager scan results and
 * builds the activity through create to resume. It then checks the ListView's rows and the intent
 * that a tap starts. It also checks how taps and back presses share the static interstitial action
 * counter, which AppTest zeroes before each test.
 */
package com.fenverio.ringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.doubedragon.wifipasswordgenerator.R;

import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

public class AllRingtonesInnerActivityTest extends AppTest {

	/**
	 * Scan results must be set before setup(), because the list is already filled when setup()
	 * returns. A call with no arguments gives an empty scan.
	 */
	private AllRingtonesInnerActivity launchWithScan(android.net.wifi.ScanResult... results) {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setScanResults(Arrays.asList(results));
		return Robolectric.buildActivity(AllRingtonesInnerActivity.class).setup().get();
	}

	private Intent tap(ListView list, int position) {
		// Builds a row view for the position and hands it to performItemClick, which runs the
		// list's item click listener. Returns the next intent recorded as started, or null if the
		// tap started none.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void rowsShowTheLastScanAndATapOpensTheDetailWithAFreshPassword() {
		ListView list = (ListView) launchWithScan(
				ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2]", -40, 2412),
				ShadowScanResult.newInstance("Cafe", "66:77:88:99:aa:bb", "[ESS]", -70, 5180))
				.findViewById(R.id.innerAllRingtoneList);

		// Rows keep scan order, so position 1 is the second result.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Cafe", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("66:77:88:99:aa:bb", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

		Intent detail = tap(list, 0);
		assertEquals(WIFIDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("Home", detail.getStringExtra("ssid"));
		assertEquals("00:11:22:33:44:55", detail.getStringExtra("mac"));
		// The password extra is twenty characters, each a digit or a capital letter.
		assertTrue(detail.getStringExtra("pwd").matches("[0-9A-Z]{20}"));

		// The first tap left the counter at 1. Without zeroing it, the second tap would be the
		// interstitial action, start no intent, and tap would return null. Two taps on the same
		// row must still give different passwords.
		ShowInterinstitialAdUtiity.userActionCounter = 0;
		assertNotEquals(detail.getStringExtra("pwd"), tap(list, 0).getStringExtra("pwd"));
	}

	@Test
	public void noScanResultsGiveAnEmptyList() {
		ListView list = (ListView) launchWithScan().findViewById(R.id.innerAllRingtoneList);
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void backFinishesUnlessThatPressShowsAnInterstitial() {
		AllRingtonesInnerActivity activity = launchWithScan();
		// With the counter at 1 this press is the second action, so it shows the interstitial and
		// keeps the screen open. The ad resets the counter, so the next press finishes the screen.
		ShowInterinstitialAdUtiity.userActionCounter = 1;
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals(1, logged("InterstitialAd", "show"));

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
