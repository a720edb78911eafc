/*
 * Launches the home screen through the intent that the package manager resolves as the app's
 * launcher entry. It then checks what the launch leaves behind: the stored promotion list and the
 * Wi-Fi state. It also checks how the start button and the back press use the interstitial
 * counter.
 */
package com.fenverio.ringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.addbaaji.ParseAdBaaji;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

	private HomeActivity launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails here if the manifest's launcher activity is not HomeActivity.
		assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherStartsHomeWithDefaultPromotionsAndWifiOn() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is switched off first, so the later check shows that the launch turned it on.
		wifi.setWifiEnabled(false);

		HomeActivity home = launch();

		// Nothing is downloaded in this test, so the stored promotion string is the default one,
		// which parses into four entries.
		assertEquals(4, ParseAdBaaji.parseAdBaaji(SharedPreferencesUtility.getWORDPRESS_ADBAAJI(app)).size());
		assertTrue(wifi.isWifiEnabled());
		assertEquals(View.VISIBLE, home.findViewById(R.id.startProcess).getVisibility());
	}

	@Test
	public void startOpensNetworkListUnlessThatTapShowsAnInterstitial() {
		HomeActivity home = launch();
		View start = home.findViewById(R.id.startProcess);

		// The first click is action one, below the interstitial threshold, so the network list
		// opens.
		start.performClick();
		assertEquals(AllRingtonesInnerActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// The second click reaches the threshold: the interstitial shows in place of starting an
		// activity.
		start.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(1, logged("InterstitialAd", "show"));
	}

	@Test
	public void backShowsTheLoadedInterstitialAndFinishes() {
		HomeActivity home = launch();

		// Back does not wait for the action counter. With the counter at 0 it shows the loaded
		// interstitial, finishes, and never calls StartAppAd's showAd.
		home.onBackPressed();

		assertEquals(1, logged("InterstitialAd", "show"));
		assertTrue(home.isFinishing());
		assertEquals(0, logged("StartAppAd", "showAd"));
	}
}
