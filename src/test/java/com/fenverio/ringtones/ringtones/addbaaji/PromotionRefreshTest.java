/*
 * Checks that launching the home screen fetches the promotion page over HTTPS and takes the
 * promotion block from it. The block is stored with a flag and today's date, and a block that
 * fails to parse leaves the stored list unchanged. A local HTTPS server answers the fetch using a
 * keystore that the build provides. AsyncTask work is forced to run synchronously, so the download
 * finishes during setup().
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.AllRingtonesInnerActivity;
import com.fenverio.ringtones.ringtones.AppTest;
import com.fenverio.ringtones.ringtones.HomeActivity;
import com.fenverio.ringtones.ringtones.update.util.DateUtil;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves the promotion page on 127.0.0.1:443; the test hosts file maps promo.example there, and
 * the certificate is the one the build made for promo.example.
 */
public class PromotionRefreshTest extends AppTest {
	/**
	 * Two well-formed entries, so the banner can be seen moving from the first to the second.
	 */
	static final String TWO = "com.a$$$$A$$$$Get A$$$$Tap for A$$$$http://promo.example/a.png"
			+ "@@@@com.b$$$$B$$$$Get B$$$$Tap for B$$$$http://promo.example/b.png";

	private HttpsServer server;
	/**
	 * volatile because the server's handler thread reads page and increments served, while the
	 * test thread writes page and reads served.
	 */
	private volatile String page;
	private volatile int served;

	@Before
	public void servePage() throws Exception {
		char[] password = "changeit".toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		// The path comes from the promo.keystore system property. The same file supplies the
		// server's key and the certificate trusted below.
		try (FileInputStream in = new FileInputStream(System.getProperty("promo.keystore"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Trusting the server's own keystore lets the client accept its certificate.
		trust.init(keyStore);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
		// Set as the JVM-wide default, so HttpsURLConnection objects that the app opens afterwards
		// use this trust.
		HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

		// The standard HTTPS port, so a request that names no port reaches this server. Backlog 0
		// takes the system default.
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		// Only requests under this path get the page. Each one gets a 200 with the current page
		// text.
		server.createContext("/2014/02/08/addbaajius/", exchange -> {
			byte[] body = page.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
			// Incremented after the exchange closes, so a count of 1 means one full answer was
			// sent.
			served++;
		});
		server.start();
		// AsyncTask bodies then run on the calling thread, so the download and store happen inside
		// setup().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void launchHomeWithPage(String block) {
		// The page holds two marked paragraphs. The tests expect the block in the second one,
		// between its marker and the trailing ####, to be the one stored, not "old".
		page = "<html><p>WORDPRESS_ADBAAJI####old</p><p>WORDPRESS_ADBAAJI####" + block + "####</p></html>";
		Robolectric.buildActivity(HomeActivity.class).setup();
	}

	private String bannerText() {
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.emptyList());
		AllRingtonesInnerActivity list = Robolectric.buildActivity(AllRingtonesInnerActivity.class).setup().get();
		return ((TextView) list.findViewById(R.id.promoText1)).getText().toString();
	}

	@Test
	public void homeStoresTheDownloadedListAndTheBannerShowsItsEntriesInTurn() {
		launchHomeWithPage(TWO);

		// The stored string is exactly the block. Its stored date is today, zero whole days from
		// now.
		assertEquals(TWO, SharedPreferencesUtility.getWORDPRESS_ADBAAJI(app));
		assertTrue(SharedPreferencesUtility.getWORDPRESS_ADBAAJI_FLAG(app));
		assertEquals(0, DateUtil.getDifferenceInDays(SharedPreferencesUtility.getWORDPRESS_ADBAAJI_DATE(app), new Date()));
		// Each bannerText call builds a new list screen, which advances the stored rotation by
		// one: first A, then B.
		assertEquals("Get A", bannerText());
		assertEquals("Get B", bannerText());
	}

	@Test
	public void aBlockThatDoesNotParseKeepsThePreviousList() {
		SharedPreferencesUtility.setWORDPRESS_ADBAAJI(app, TWO);

		// This block has only four fields, so its parse fails.
		launchHomeWithPage("com.c$$$$C$$$$Get C$$$$Tap for C");

		// Proves the page was fetched, so the unchanged list comes from the parse failure and not
		// from a missed download.
		assertEquals(1, served);
		assertEquals(TWO, SharedPreferencesUtility.getWORDPRESS_ADBAAJI(app));
	}
}
