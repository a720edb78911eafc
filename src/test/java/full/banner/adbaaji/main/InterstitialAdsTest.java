/*
 * Tests the interstitial wrapper and its gates. Each FenveRioAdPojo reads the active profile
 * (ADMOB or STARTAPP) from shared preferences and counts toward a static profile switch.
 * ShowInterinstitialAdUtiity shows an ad on every second user action, but only once its interval
 * since the last display has passed. DesiMobvistaUtility alternates two ad types through a stored
 * last type.
 */
package full.banner.adbaaji.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenverio.ringtones.ringtones.AppTest;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

import org.junit.Test;

public class InterstitialAdsTest extends AppTest {

	private FenveRioAdPojo newAd() {
		// Each construction adds to the count that switches the profile.
		return new FenveRioAdPojo(app, true, true);
	}

	@Test
	public void everySixthAdObjectSwitchesTheProfileTheNextOneGets() {
		for (int i = 0; i < 5; i++) {
			newAd();
		}
		// After five objects the profile is still ADMOB. The sixth switches it, so the seventh
		// object is made under STARTAPP.
		assertEquals(InterstitialAdProfile.ADMOB, SharedPreferencesUtility.getActiveAdProfile(app));
		newAd();
		assertEquals(InterstitialAdProfile.STARTAPP, SharedPreferencesUtility.getActiveAdProfile(app));

		// The seventh object was made under STARTAPP, so showAd calls only StartAppAd.
		newAd().showAd();
		assertEquals(1, logged("StartAppAd", "showAd"));
		assertEquals(0, logged("InterstitialAd", "show"));

		// Objects eight to twelve; the twelfth switches the profile back to ADMOB.
		for (int i = 0; i < 5; i++) {
			newAd();
		}
		assertEquals(InterstitialAdProfile.ADMOB, SharedPreferencesUtility.getActiveAdProfile(app));
	}

	@Test
	public void admobShowsItsLoadedInterstitialAndRequestsTheNextWhenClosed() {
		// Under ADMOB a load starts when the object is made, and showAd shows it. Closing the ad
		// requests another load, which makes two loadAd entries.
		newAd().showAd();

		assertEquals(1, logged("InterstitialAd", "show"));
		assertEquals(2, logged("InterstitialAd", "loadAd"));
		assertEquals(0, logged("StartAppAd", "showAd"));
	}

	@Test
	public void everySecondActionShowsAnAdOnceTheIntervalHasPassed() {
		FenveRioAdPojo ad = newAd();
		// The first action only counts. The second shows the ad and resets the counter to 0.
		assertFalse(ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(ad));
		assertTrue(ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(ad));
		assertEquals(0, ShowInterinstitialAdUtiity.userActionCounter);

		// A last display time one minute ahead keeps the interval unmet, so even the second action
		// shows nothing.
		ShowInterinstitialAdUtiity.lastAddDisplayTime = System.currentTimeMillis() + 60000;
		assertFalse(ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(ad));
		assertFalse(ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(ad));
		// The counter kept rising while the interval blocked, so the next action shows the ad as
		// soon as the time is cleared.
		ShowInterinstitialAdUtiity.lastAddDisplayTime = 0;
		assertTrue(ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(ad));
		assertEquals(2, logged("InterstitialAd", "show"));
	}

	@Test
	public void mobvistaAlternatesFullScreenAndAppWall() {
		// With no last type stored, the app wall comes first; after an app wall, the full-screen
		// ad is chosen.
		assertEquals(DesiMobvistaUtility.ourAdType.appWall, DesiMobvistaUtility.typeOfAdToShow(app));
		DesiMobvistaUtility.setLastAdType(app, DesiMobvistaUtility.ourAdType.appWall);
		assertEquals(DesiMobvistaUtility.ourAdType.fullScreenAd, DesiMobvistaUtility.typeOfAdToShow(app));
	}
}
