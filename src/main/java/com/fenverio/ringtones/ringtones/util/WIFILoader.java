/*
 * Turns the WifiManager's current scan results into WifiA objects, one per result and in the
 * manager's order. Each holds the SSID, BSSID and capabilities, plus frequency and level as
 * strings.
 */
package com.fenverio.ringtones.ringtones.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.fenverio.ringtones.ringtones.pojo.WifiA;

import java.util.ArrayList;
import java.util.List;

public class WIFILoader {
	private WifiManager manager;
	public WIFILoader(Activity activity){
		manager=(WifiManager)activity.getSystemService(Context.WIFI_SERVICE);
	}
	public ArrayList<WifiA> getWifiListInfo(){
		ArrayList<WifiA> listOfAvailableWIFIs=new ArrayList<WifiA>();
		
		if(!manager.isWifiEnabled()){
			// getScanResults is read right after this without waiting for a scan, so the list
			// holds only results the system already has.
			manager.setWifiEnabled(true);
		}
		
		List<ScanResult> list=manager.getScanResults();
		for(int index=0;index < list.size(); index++){
			String wifiname=list.get(index).SSID;
			String BSSID=list.get(index).BSSID;
			String capabilities = list.get(index).capabilities;
			// frequency is in MHz and level in dBm; String.valueOf turns 2437 into "2437".
			String frequency=String.valueOf(list.get(index).frequency);
			String level=String.valueOf(list.get(index).level);
			
			WifiA wifiinfo=new WifiA(wifiname, BSSID, capabilities, frequency, level);
			
			listOfAvailableWIFIs.add(wifiinfo);
			
		}
		return listOfAvailableWIFIs;
	}
	
	
}
