/*
 * Lets ArrayAdapter keep the list and inflate or reuse each row, then replaces both texts of the
 * row with the values of the item at that position.
 */
package com.fenverio.ringtones.ringtones;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenverio.ringtones.ringtones.pojo.WifiA;

import java.util.List;

/**
 * One two-line row per network: SSID above, MAC below.
 */
public class AllSongsInnerActivityAdapter extends ArrayAdapter<WifiA> {

	public AllSongsInnerActivityAdapter(Activity activity, List<WifiA> wifiList) {
		// text1 is given as the field id so that the base class's toString binding lands in a view
		// that getView then overwrites.
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, wifiList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when one is passed, otherwise inflates a new two-line row, so both
		// text views exist here.
		View row = super.getView(position, convertView, parent);
		WifiA wifi = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(wifi.getSid());
		((TextView) row.findViewById(android.R.id.text2)).setText(wifi.getMac());
		return row;
	}
}
