/*
 * Starts outside activities for store pages and text sharing, reading link targets from
 * ApplicationDetails or from an Advertisement. Each method builds an Intent and hands it straight
 * to the given Context; nothing is returned or stored.
 */
package com.fenverio.ringtones.ringtones.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.addbaaji.Advertisement;
import com.fenverio.ringtones.ringtones.nokia.ApplicationDetails;

public class OptionsUtility {
	

	public static void launchAppMarketPage( Context context)
	{
		// If no installed app handles the market scheme, startActivity throws
		// ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(ApplicationDetails.Launch_App_Market_Page_URI)));
		
	}
	
	public static void shareApp(Context context)
	{
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		// The body is the localized message, a colon and a newline, then the store URL.
		shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.text_app_share_message)+":\n"+ApplicationDetails.App_Share_Message);
		context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.text_app_share_title)));
	
	}
	
	public static void launchMoreAppsPage(Context context)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(ApplicationDetails.Launch_More_Apps_Market_Page_URI)));
	}
	public static void shareLyrics(String shareLyricsText,Context thisContext){
		  // Appends fixed promotional text to the caller's text; the store URL is added after it.
		  shareLyricsText+="\n\nI Used this awesome app which includes all of the Latest and Best Atif Aslam Songs,Ringtones,Wallpapers and Song Lyrics.Do Try It Out: \n";   
		  Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey!! I am sharing these awesome lyrics using the awesome app!Enjoy!!");
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareLyricsText+ApplicationDetails.App_Share_Message);
			thisContext.startActivity(Intent.createChooser(shareIntent, "Share Lyrics"));
			
		}


	public static  void launchAppMarketPageNewActivity(Context context,Advertisement ad){
		// NEW_TASK lets this start from a non-activity Context, such as an application context;
		// the other launchers here lack it.
		Intent goToMarket = new Intent(Intent.ACTION_VIEW)
			.setData(Uri.parse("market://details?id="+ad.getApplicationPackageName()))
.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(goToMarket);
	}
	

}
