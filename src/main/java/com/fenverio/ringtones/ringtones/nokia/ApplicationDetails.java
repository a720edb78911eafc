/*
 * Holds app-wide constants: folder paths derived from the app name, store links built from the
 * package name, a date pattern for stored dates, and a built-in list of promoted apps packed into
 * one delimited string. Everything is static and computed once when the class loads, so derived
 * values follow changes to their inputs only after a rebuild.
 */
package com.fenverio.ringtones.ringtones.nokia;

public class ApplicationDetails {
	
	
	public static final String APP_NAME="WIFI";
	public static final String DATE_FORMAT="dd/MM/yyyy";
	/**
	 * Lowercases and swaps spaces for underscores; "WIFI" gives "wifi", so the folder constants
	 * below become, for example, "/spt_wifi_rings/".
	 */
	public static final String APP_NAME_NO_UNDERSCORE=APP_NAME.toLowerCase().replace(" ", "_");
	public static final String WALLPAPER_PATH=	"/spt_"+APP_NAME_NO_UNDERSCORE+"_wp/";
	public static final String WALLPAPER_DOWNLOAD_PATH=	"/spt_"+APP_NAME_NO_UNDERSCORE+"_wp_dp/";
	public static final String RINGTONES_PATH=	"/spt_"+APP_NAME_NO_UNDERSCORE+"_rings/";
	public static final String FULLSONGS_PATH=	"/spt_"+APP_NAME_NO_UNDERSCORE+"_songs/";
	
	
	public static final String DEVELOPER_ID="YOUR_DEVELOPER_ID";
    public static final String APP_ID="YOUR_APP_ID";
	public static final String ARTIST_NAME="WIFI";
    public static final String APP_PACKAGE_NAME="com.doubedragon.wifipasswordgenerator";
    
    /**
     * Not final, so any code can reassign these three links at run time.
     */
    public static  String  Launch_App_Market_Page_URI="market://details?id="+ApplicationDetails.APP_PACKAGE_NAME;
    public static String App_Share_Message="https://play.google.com/store/apps/details?id="+ApplicationDetails.APP_PACKAGE_NAME+"&hl=en";
    public static String Launch_More_Apps_Market_Page_URI="market://search?q=pub:"+"Example Developer";
    
    //ADMOB CONSTANTS
	public static final String ADMOB_INTERSTITIAL_ID="YOUR_ADMOB_INTERSTITIAL_ID";
			

	public static  final String WORDPRESS_ADBAAJI_LINKS="https://sampleapps.example/2014/02/08/addbaajius/";
	
	/**
	 * Records are split by "@@@@" and fields by "$$$$"; each record here has five fields, with a
	 * package name first and an image URL last.
	 */
	public static  final String ADBAAJI_INITIAL=
			"com.shopulapp.torch$$$$Torch Free$$$$Torch App Free$$$$Click To Download Best Free Torch App$$$$http://files.sampleapps.example/2014/02/torchad1.png"+
	       "@@@@"+
			"com.awesomeappsfree.wallpaper.meganfox$$$$Megan Fox Hot Wallpapers$$$$Megan Fox Hot Wallpapers$$$$Click To Download Megan Fox Wallpapers$$$$http://files.sampleapps.example/2014/02/meganad.png"+
	       "@@@@"+
			"com.appsbestfree.enriquesongs$$$$Enrique Iglesias Songs$$$$Enrique Iglesias Songs$$$$Click To Download Enrique Iglesias Songs$$$$http://files.sampleapps.example/2014/02/enriquead.png"+
	       "@@@@"+
	       "com.bestcoolapps.onedirection$$$$One Direction Songs$$$$One Direction Songs$$$$Click To Download One Direction Songs$$$$http://files.sampleapps.example/2014/02/onedirectonad.png"+
	       "";
	
}
