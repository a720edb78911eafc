/*
 * Shows the "ssid", "mac" and "pwd" extras sent by AllRingtonesInnerActivity and offers two
 * buttons, one that copies pwd to the clipboard and one that opens the system Wi-Fi settings. Both
 * buttons and the back key first call ShowInterinstitialAdUtiity.showAddIfNeededOnUserAction and
 * act only when it returns false. The FenveRioAdPojo is built in onCreate before either button is
 * set up, so the listeners can rely on it.
 */
package com.fenverio.ringtones.ringtones;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.util.AdmobUtility;

import full.banner.adbaaji.main.FenveRioAdPojo;
import full.banner.adbaaji.main.ShowInterinstitialAdUtiity;

public class WIFIDetailActivity extends Activity {

	Context thisContext;
	private FenveRioAdPojo fenveRioAdPojo;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_detail_activity);
		
		AdmobUtility.setupAdmobAd(this);
		// Assigned here instead of at construction, and before FenveRioAdPojo is created, which
		// needs it.
		thisContext = this;
		fenveRioAdPojo = new FenveRioAdPojo(thisContext, true, true);
		fenveRioAdPojo.loadAd();
		
		// A missing extra gives null, which TextView.setText shows as empty text.
		String ssid = getIntent().getStringExtra("ssid");
		String mac = getIntent().getStringExtra("mac");
		String pwd= getIntent().getStringExtra("pwd");

		TextView ssidtext = findViewById(R.id.wfdetailsssid);
		TextView mactext = findViewById(R.id.wfdetailsmac);
		TextView pwdtext = findViewById(R.id.wfdetailspwd);
		
		ssidtext.setText(ssid);
		mactext.setText(mac);
		pwdtext.setText(pwd);
		
		// pwd is captured as final by the listener, so the copied text is exactly the one
		// displayed.
		setupCopyPasswordTypeButton(pwd);
		setupOpenNetworkConnections();
		
		
	}

	private void setupOpenNetworkConnections() {
		
		Button openNetworksButton = findViewById(R.id.configWIFI);
		openNetworksButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ShowInterinstitialAdUtiity
						.showAddIfNeededOnUserAction(fenveRioAdPojo)) {
					// Opens the system Wi-Fi settings screen; nothing here connects to the network
					// itself.
					Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);

				       startActivity(intent);
					
				}

			}

		});

		
	}

	@SuppressWarnings("deprecation")
	private void setupCopyPasswordTypeButton(final String pwd) {
Button copyPasswordButton = findViewById(R.id.copyPassword);

		
		copyPasswordButton.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if (!ShowInterinstitialAdUtiity
						.showAddIfNeededOnUserAction(fenveRioAdPojo)) {
					// Below Honeycomb (API 11) only the older android.text.ClipboardManager with
					// setText exists. Newer versions use ClipData with the android.content
					// manager. Both branches copy the same text and show the same toast.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
					    clipboard.setText(pwd);
					    
					    Toast.makeText(getApplicationContext(), "Copied to Clipboard!",
								Toast.LENGTH_SHORT).show();
					} else {
					    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
					    // The label only describes the clip; the pasted content is pwd as plain
					    // text.
					    ClipData clip = ClipData.newPlainText("Text Label",pwd);
					    clipboard.setPrimaryClip(clip); 
					    
					    Toast.makeText(getApplicationContext(), "Copied to Clipboard!",
								Toast.LENGTH_SHORT).show();
					}
				}

			}

		});

		
	}
	@Override
	public void onBackPressed() {
		// Same gating as the list screen: back closes the screen only when the ad object allows it
		// and no interstitial is shown.
		if (fenveRioAdPojo.onBackPressed()) {
			if (!ShowInterinstitialAdUtiity
					.showAddIfNeededOnUserAction(fenveRioAdPojo)) {
				super.onBackPressed();
			}
		}
	}


}
