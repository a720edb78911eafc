/*
 * Every test class extends this. JUnit runs this @Before ahead of a subclass's own @Before
 * methods, so each test starts with the current application and zeroed ad counters. logged lets
 * tests check which ad calls happened by reading ShadowLog.
 */
package com.fenverio.ringtones.ringtones;

import android.app.Application;

import com.fenverio.ringtones.ringtones.addbaaji.AdvertisementUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;
import full.banner.adbaaji.main.SpringProfileActive;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Resets the static state that outlives one test in the shared sandbox: the action counter, the
 * profile counter, the parsed promotion cache and the ImageLoader singleton.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Assigned again before every test from RuntimeEnvironment.
	 */
	protected Application app;

	@Before
	public void resetStaticState() {
		app = RuntimeEnvironment.getApplication();
		ShowInterinstitialAdUtiity.userActionCounter = 0;
		ShowInterinstitialAdUtiity.lastAddDisplayTime = 0;
		SpringProfileActive.adsInstantiatedOnCurrentProfile = 0;
		// Set through reflection, which reaches the field whatever its access modifier.
		ReflectionHelpers.setStaticField(AdvertisementUtil.class, "advertisements", null);
		// Without destroy, a later ImageLoader.init would keep the earlier test's configuration
		// and only log a warning. The isInited guard skips a loader that was never configured.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	/** How many times the ad stand-in with this tag logged this call. */
	protected static long logged(String tag, String message) {
		// Counts only entries whose message equals the text exactly. A tag with no entries gives
		// 0.
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
	}
}
