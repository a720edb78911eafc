/*
 * Lists the entries returned by WIFILoader and, on a tap, opens WIFIDetailActivity with that
 * entry's sid and mac plus a new random 20-character password as the extras "ssid", "mac" and
 * "pwd". Each tap and each back press first goes through
 * ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction, and the screen acts only when that call
 * returns false. The FenveRioAdPojo created in onCreate is shared by the click listener and
 * onBackPressed, so it must exist before either can run.
 */
package com.fenverio.ringtones.ringtones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.addbaaji.AdvertisementUtil;
import com.fenverio.ringtones.ringtones.pojo.WifiA;
import com.fenverio.ringtones.ringtones.util.AdmobUtility;
import com.fenverio.ringtones.ringtones.util.WIFILoader;

import full.banner.adbaaji.main.FenveRioAdPojo;
import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class AllRingtonesInnerActivity extends Activity {

	ListView list;
	AllSongsInnerActivityAdapter adapter;
	AllSongsInnerActivityAdapter filteredAdapter;
	/**
	 * Set by the field initializer at construction, so it already refers to this activity when
	 * onCreate builds the ad object.
	 */
	Context thisContext = this;
	private FenveRioAdPojo fenveRioAdPojo;
	List<WifiA> wifiList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_networks);
		AdmobUtility.setupAdmobAd(this);
		
		fenveRioAdPojo = new FenveRioAdPojo(thisContext, true, true);
		fenveRioAdPojo.loadAd();
		list = findViewById(R.id.innerAllRingtoneList);
		
		WIFILoader wfl = new WIFILoader(this);
		wifiList = wfl.getWifiListInfo();
		
		
		adapter = new AllSongsInnerActivityAdapter(this,
				wifiList);

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {
				
				// A true result means the tap was used for an ad, so the user has to tap the entry
				// again to open the details.
				if (!ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(fenveRioAdPojo)) {

					
					Intent intent = new Intent(getApplicationContext(),WIFIDetailActivity.class);
					 
				      // The cast assumes every adapter item is a WifiA, as the list handed to the
				      // adapter holds.
				      WifiA  selectedWifi = (WifiA) parent.getItemAtPosition(position);
				 
				      intent.putExtra("ssid",selectedWifi.getSid());
				      intent.putExtra("mac", selectedWifi.getMac());
				      // A new password is drawn on every tap, so opening the same entry twice
				      // shows two different values.
				      intent.putExtra("pwd", generatePassword());
				      startActivity(intent);
				   
				   
				}
			}

		});
		
		// Needs crossPromotionLinearLayout and its child views in activity_all_networks.
		AdvertisementUtil.setupCrossPromotionAd(this);

		

	}

	protected String generatePassword() {
		// 36 symbols drawn 20 times gives 36^20 possible strings.
		final String CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		Random rnd = new SecureRandom();
		StringBuilder sb = new StringBuilder( 20 );
		for( int i = 0; i < 20; i++ ) 
		   sb.append( CHARACTERS.charAt( rnd.nextInt(CHARACTERS.length()) ) );
		return sb.toString();
		
		
	}

	

	@Override
	public void onBackPressed() {
		// Back is ignored unless fenveRioAdPojo.onBackPressed() returns true. Even then the activity
		// closes only if no interstitial was shown.
		if (fenveRioAdPojo.onBackPressed()) {
			
				if (!ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction(fenveRioAdPojo)) {
					super.onBackPressed();
				}
			
		}
	}

	

}
