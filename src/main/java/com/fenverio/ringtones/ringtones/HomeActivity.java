/*
 * Entry screen that starts the ad SDKs, the image loader and the cross-promotion data that later
 * screens read. onCreate first brings up StartApp, the AdMob banner, a FenveRioAdPojo and a Google
 * interstitial. It then initializes the ImageLoader singleton, stores a default promotion string
 * if none is saved, switches Wi-Fi on and starts a background download of the promotion list.
 * Finally it resets ShowAddUtility's timer. The start button opens AllRingtonesInnerActivity
 * unless an interstitial is shown first.
 */
package com.fenverio.ringtones.ringtones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.doubedragon.wifipasswordgenerator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fenverio.ringtones.ringtones.addbaaji.AdBaajiUpdateAsyncTask;
import com.fenverio.ringtones.ringtones.addbaaji.ShowAddUtility;
import com.fenverio.ringtones.ringtones.update.util.DateUtil;
import com.fenverio.ringtones.ringtones.util.AdmobUtility;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;
import com.startapp.android.publish.StartAppAd;

import full.banner.adbaaji.main.FenveRioAdPojo;
import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;

import java.util.Date;

public class HomeActivity extends Activity {

	Context thisContext = this;
	private FenveRioAdPojo fenveRioAdPojo;
	private InterstitialAd interstitialAd;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// StartApp is initialized before the layout is inflated, using the developer and app IDs
		// passed as literals.
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.activity_home2);

		
		AdmobUtility.setupAdmobAd(this);
		
		fenveRioAdPojo = new FenveRioAdPojo(thisContext, true, true);
		fenveRioAdPojo.loadAd();
		interstitialAd = new InterstitialAd(thisContext);
		
		// The interstitial is requested once per onCreate and is used only in onBackPressed, when
		// it has finished loading.
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		
		  AdRequest adRequest = new AdRequest.Builder().build();

		   // Load ads into Interstitial Ads
		   interstitialAd.loadAd(adRequest);
		   
		
		setupStartButton();
		
		// AdvertisementUtil reads ImageLoader.getInstance(), so initializing the singleton here
		// lets later screens show promotion images without taking its re-initialize path.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).build();
		ImageLoader.getInstance().init(
				config);
		
		// Seeds the store only when nothing is saved, so a list downloaded earlier is never
		// overwritten. The default uses the format ParseAdBaaji reads: entries joined by "@@@@",
		// each with five "$$$$"-separated fields (package, name, two promo texts, image URL).
		if (SharedPreferencesUtility.getWORDPRESS_ADBAAJI(HomeActivity.this) == null) {
			SharedPreferencesUtility
					.setWORDPRESS_ADBAAJI(
							HomeActivity.this,
							"com.example.torch$$$$Torch Free$$$$Torch App Free$$$$Click To Download Best Free Torch App$$$$http://promo.example/2014/02/torchad1.png@@@@com.example.wallpaper.meganfox$$$$Megan Fox Hot Wallpapers$$$$Megan Fox Hot Wallpapers$$$$Click To Download Megan Fox Wallpapers$$$$http://promo.example/2014/02/meganad.png@@@@com.example.enriquesongs$$$$Enrique Iglesias Songs$$$$Enrique Iglesias Songs$$$$Click To Download Enrique Iglesias Songs$$$$http://promo.example/2014/02/enriquead.png@@@@com.example.onedirection$$$$One Direction Songs$$$$One Direction Songs$$$$Click To Download One Direction Songs$$$$http://promo.example/2014/02/onedirectonad.png");
		}
		
		WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		// Turns Wi-Fi on if it is off; nothing on this screen turns it back off.
		if(wm.isWifiEnabled()==false) 
		    {
		        wm.setWifiEnabled(true);
		    }
		
		// Runs after seeding, so getAdvertisementToDisplay has a list even when the download
		// fails.
		updateCrossPromotionAdIfPossible();
		// Starts ShowAddUtility's 300-second interval from the moment this screen opens instead of
		// from class load.
		ShowAddUtility.lastAddDisplayTime=System.currentTimeMillis();

	

	}

	/**
	 * With no stored date, the default 5 forces a download. Otherwise a download starts whenever getDifferenceInDays returns 0 or more.
	 */
	private void updateCrossPromotionAdIfPossible() {
		Date lastDownloadDate = SharedPreferencesUtility
				.getWORDPRESS_ADBAAJI_DATE(thisContext);
		long diffInDays = 5;
		if (lastDownloadDate != null) {
			diffInDays = DateUtil.getDifferenceInDays(
					lastDownloadDate, (new Date()));
		}
		
		if (diffInDays >= 0) {
			try {
				// doInBackground ignores its argument, so the empty string only satisfies
				// execute's varargs. A new task is made on each call, and any exception from
				// starting it is dropped.
				new AdBaajiUpdateAsyncTask(getApplicationContext())
						.execute("");
			} catch (Exception e) {
			}
		}
	}

	

	private void setupStartButton() {
		ImageButton startButton = findViewById(R.id.startProcess);
		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A true result means an ad took this tap, and the next screen does not open.
				if (!ShowInterinstitialAdUtiity
						.showAddIfNeededOnUserAction(fenveRioAdPojo)) {
					Intent intent = new Intent(getApplicationContext(),
							AllRingtonesInnerActivity.class);
					startActivity(intent);
				}

			}

		});

	}

	 @Override
		public void onBackPressed() {

			// Unlike the other screens, a loaded interstitial does not block leaving: it is shown
			// and the activity still finishes right after.
			if (fenveRioAdPojo.onBackPressed()) {

				if(interstitialAd!=null && interstitialAd.isLoaded())
					{
					 interstitialAd.show();
					}
				super.onBackPressed();
			}
		}
}
