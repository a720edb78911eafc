/*
 * Tests the cross-promotion banner on the network list and the parser behind it. Entries in the
 * stored string are split on @@@@, and their five fields on $$$$ or ####: package, name, two promo
 * texts and image address. AdvertisementUtil keeps a rotating index in shared preferences and
 * gives the next entry to the banner. Tapping the banner opens that entry's store page.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.AllRingtonesInnerActivity;
import com.fenverio.ringtones.ringtones.AppTest;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

public class CrossPromotionTest extends AppTest {

	/**
	 * Three well-formed entries. Their image addresses name a host that nothing answers for in
	 * these tests.
	 */
	static final String THREE = "com.a$$$$A$$$$Get A$$$$Tap for A$$$$http://promo.example/a.png"
			+ "@@@@com.b$$$$B$$$$Get B$$$$Tap for B$$$$http://promo.example/b.png"
			+ "@@@@com.c$$$$C$$$$Get C$$$$Tap for C$$$$http://promo.example/c.png";

	private AllRingtonesInnerActivity launchList() {
		// An empty scan leaves the list itself empty, so only the banner is under test.
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.emptyList());
		return Robolectric.buildActivity(AllRingtonesInnerActivity.class).setup().get();
	}

	private static String text(AllRingtonesInnerActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void bannerShowsTheNextStoredEntryAndOpensItsMarketPage() throws InterruptedException {
		SharedPreferencesUtility.setWORDPRESS_ADBAAJI(app, THREE);
		// A stored last index of 0 makes the banner take the entry after it, index 1, which is B.
		SharedPreferencesUtility.setLastAdvertisementIndex(app, 0);

		AllRingtonesInnerActivity list = launchList();

		assertEquals("Get B", text(list, R.id.promoText1));
		assertEquals("Tap for B", text(list, R.id.promoText2));
		// No image server answers here, so the request ends on the error placeholder.
		ImageView image = (ImageView) list.findViewById(R.id.promoImage);
		// The image loads off the main thread and posts back to the main looper. The loop
		// therefore sleeps and drains the looper, at most 500 times (about five seconds), until
		// the error drawable is set.
		for (int i = 0; i < 500 && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.ic_error; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(R.drawable.ic_error, shadowOf(image.getDrawable()).getCreatedFromResId());

		// The store intent carries FLAG_ACTIVITY_NEW_TASK and the shown entry's package.
		list.findViewById(R.id.crossPromotionLinearLayout).performClick();
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=com.b", market.getDataString());
		assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void storedListThatDoesNotParseHidesTheBanner() {
		// One entry with only three fields. The parse failure does not crash the screen; the
		// banner layout is set to GONE.
		SharedPreferencesUtility.setWORDPRESS_ADBAAJI(app, "com.a$$$$A$$$$Get A");

		AllRingtonesInnerActivity list = launchList();

		assertEquals(View.GONE, list.findViewById(R.id.crossPromotionLinearLayout).getVisibility());
	}

	@Test
	public void rotationStartsAtZeroAdvancesAndWrapsAfterTheLast() {
		SharedPreferencesUtility.setWORDPRESS_ADBAAJI(app, THREE);
		StringBuilder shown = new StringBuilder();
		// With no stored index, the first call gives the entry at 0 (A), then B and C. The fourth
		// call wraps back to A and leaves 0 stored.
		for (int i = 0; i < 4; i++) {
			shown.append(AdvertisementUtil.getAdvertisementToDisplay(app).getApplicationName());
		}
		assertEquals("ABCA", shown.toString());
		assertEquals(0, SharedPreferencesUtility.getLastAdvertisementIndex(app));
	}

	@Test
	public void parseSkipsThisAppsOwnEntryAndFailsOnAShortEntry() {
		// The first entry names this app's own package and is dropped. The second uses ####
		// between fields, which parses the same as $$$$.
		List<Advertisement> parsed = ParseAdBaaji.parseAdBaaji(
				"com.doubedragon.wifipasswordgenerator$$$$Me$$$$x$$$$y$$$$z@@@@com.a####A####Get A####Tap####img");
		assertEquals(1, parsed.size());
		assertEquals("com.a", parsed.get(0).getApplicationPackageName());
		assertEquals("Tap", parsed.get(0).getApplicationPromoText2());
		assertEquals("img", parsed.get(0).getApplicationSmallImageUrl());
		try {
			// A single four-field entry makes the whole parse throw
			// ArrayIndexOutOfBoundsException, rather than skipping that entry.
			ParseAdBaaji.parseAdBaaji(THREE + "@@@@com.d$$$$D$$$$Get D$$$$Tap for D");
			fail("an entry with four fields must abandon the parse");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		assertNull(AdvertisementUtil.getAdvertisementToDisplay(app));
	}
}
