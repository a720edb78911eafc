/*
 * Starts the detail screen with fixed network name, MAC and password extras. Checks the three
 * labels, the copy button's clipboard text and toast, and the Wi-Fi settings button. Also checks
 * the back press, where every second counted action shows an interstitial in place of acting.
 */
package com.fenverio.ringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.doubedragon.wifipasswordgenerator.R;

import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WIFIDetailActivityTest extends AppTest {

	private WIFIDetailActivity launch() {
		// The extra keys are the ones the network list puts on its intent, so this launch matches
		// a tap on a row.
		Intent intent = new Intent(app, WIFIDetailActivity.class)
				.putExtra("ssid", "Home").putExtra("mac", "00:11:22:33:44:55").putExtra("pwd", "AB12CD34EF56GH78IJ90");
		return Robolectric.buildActivity(WIFIDetailActivity.class, intent).setup().get();
	}

	private static String text(WIFIDetailActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheExtrasCopiesThePasswordAndOpensWifiSettings() {
		WIFIDetailActivity detail = launch();
		assertEquals("Home", text(detail, R.id.wfdetailsssid));
		assertEquals("00:11:22:33:44:55", text(detail, R.id.wfdetailsmac));
		assertEquals("AB12CD34EF56GH78IJ90", text(detail, R.id.wfdetailspwd));

		// The copy click counts as action one. That is why the first configWIFI click, action two,
		// shows the interstitial.
		detail.findViewById(R.id.copyPassword).performClick();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("AB12CD34EF56GH78IJ90", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());

		detail.findViewById(R.id.configWIFI).performClick();
		// The interstitial replaces the settings launch and resets the counter, so the next click
		// opens settings.
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertEquals(1, logged("InterstitialAd", "show"));

		detail.findViewById(R.id.configWIFI).performClick();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());
	}

	@Test
	public void backFinishesUnlessThatPressShowsAnInterstitial() {
		WIFIDetailActivity detail = launch();
		// With the counter at 1 this press is the second action: the interstitial shows and the
		// screen stays open.
		ShowInterinstitialAdUtiity.userActionCounter = 1;
		detail.onBackPressed();
		assertFalse(detail.isFinishing());

		// The shown ad reset the counter, so this press is action one and finishes the screen.
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}
}
