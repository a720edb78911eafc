/*
 * Reads and writes app settings and cached values in the default shared preferences, one key per
 * setting: a playlist flag, a repeat mode, a launch counter, an update flag date and comment, a
 * cached release-date string, a cached promotion string with its flag and date, the last shown ad
 * index and the chosen ad profile. Dates are saved as day-precision text in
 * ApplicationDetails.DATE_FORMAT and parsed back, so the time of day is lost. Enums are saved by
 * name and restored with valueOf. Every write uses commit, which writes synchronously before
 * returning.
 */
package com.fenverio.ringtones.ringtones.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenverio.ringtones.ringtones.nokia.ApplicationDetails;

import full.banner.adbaaji.main.InterstitialAdProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SharedPreferencesUtility {
	/**
	 * Read here with a default of false.
	 */
	private static final String IsPlayListContextual="isPlayListContextual";
	
	/**
	 * Holds the repeat mode as its enum constant name.
	 */
	private static final String MultiBooleanRepeatTypeKey="multiBooleanRepeatType";
	
	public enum MultiBooleanRepeatType
	{repeatOff, repeatSong,repeatAll}
	
	public static boolean isPlaylistContextual(Context context)
	{
		// Every getter and setter fetches the default preferences afresh, so values written by any
		// other code using the same keys are seen here.
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getBoolean(IsPlayListContextual, false);
		
	}
	
	public static void setRepeatType(Context context, MultiBooleanRepeatType repeatType)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		// Saves the constant name, e.g. "repeatSong", which getRepeatType turns back into the
		// enum.
		editor.putString(MultiBooleanRepeatTypeKey, repeatType.toString());
		editor.commit();
		
	}
	public static MultiBooleanRepeatType getRepeatType(Context context)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		String repeatType= sp.getString(MultiBooleanRepeatTypeKey, MultiBooleanRepeatType.repeatOff.toString());
		// valueOf throws IllegalArgumentException if the stored text names no constant, e.g. after
		// a constant is renamed; an absent key falls back to repeatOff.
		return MultiBooleanRepeatType.valueOf(repeatType);
		
	}

	//APPLICATION LAUNCHED TIMES
	private static final String ApplicationLaunchedTimesKey="ApplicationLaunchedTimes";
	public static int getApplicationLaunchedTimes(Context context)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getInt(ApplicationLaunchedTimesKey, 0);
		
		
	}
	
	public static void incrementApplicationLaunchedTimes(Context context)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		// Read-then-write: a stored 4 becomes 5, and an absent key counts as 0 and becomes 1.
		int currentValue= sp.getInt(ApplicationLaunchedTimesKey, 0);
		
		
		SharedPreferences.Editor editor= sp.edit();
		editor.putInt(ApplicationLaunchedTimesKey, currentValue+1);
		editor.commit();
		
	}
	
	public static void resetApplicationLaunchedTimes(Context context){
		
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		// Writes 0 rather than removing the key; the getter returns 0 either way.
		editor.putInt(ApplicationLaunchedTimesKey, 0);
		editor.commit();
		
	}
	
	
	//Update Date
	private static final String UpdateFlagDateKey="UpdateFlagDate";
	private static final String UpdateFlagCommentKey="UpdateFlagComment";

	public static Date getUpdateFlagDate(Context context)
	{
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		// Null when the date was never set, or after clearUpdateFlagDateAndComment.
		String updateDate=sp.getString(UpdateFlagDateKey, null);
		Date date =null;
		if (updateDate!=null)
		{
			SimpleDateFormat sdf=new SimpleDateFormat(ApplicationDetails.DATE_FORMAT);
			try {
				// Parsed in the default time zone at midnight of the stored day, so
				// DateUtil.getDifferenceInDays against now counts whole days from the start of
				// that day.
				date=sdf.parse(updateDate);
			} catch (ParseException e) {
				// Unparseable text is treated the same as a missing date.
				date=null;
			}
		}
		return date;
	}
	public static String getUpdateFlagComment(Context context)
	{
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getString(UpdateFlagCommentKey, null);
	}
	
	public static void setUpdateFlagDateAndComment(Context context,String comment)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		
		// Only the current day is kept, so two calls on the same day store identical dates.
		Date d=  Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(ApplicationDetails.DATE_FORMAT);
	    String currentDateFormatted= sdf.format(d);
		// Date and comment are saved in one commit, so both change together.
		editor.putString(UpdateFlagDateKey, currentDateFormatted);
		editor.putString(UpdateFlagCommentKey, comment);
		
		editor.commit();
	}
	
	public static void clearUpdateFlagDateAndComment(Context context,String comment)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		// Removes both keys so both getters return null afterward.
		editor.remove(UpdateFlagDateKey);
		editor.remove(UpdateFlagCommentKey);
		editor.commit();
	}


//DATE FROM WORDPRESS CONFIGUCRATION		
	private static final String APPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCESKey="APPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES";
	public static String getAPPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES(Context context)
	{
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		// Returns the stored text unparsed, or null if it was never set.
		return sp.getString(APPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCESKey, null);
		
	}
	
	public static void setAPPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCES(Context context,String value)
	{
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		editor.putString(APPLICTAION_RELEASE_DATE_STRING_WORDPRESS_STORED_IN_PREFERENCESKey,value);
		editor.commit();
	}


//---------------------------------------------------------------------------------------
//CACHED WORDPRESS_ADBAAJI LINKS, FLAG AND DATE
	
	
		private static final String WORDPRESS_ADBAAJI_KEY="WORDPRESS_ADBAAJI";
		public static String getWORDPRESS_ADBAAJI(Context context)
		{
			SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
			// Null until setWORDPRESS_ADBAAJI stores a value; the built-in
			// ApplicationDetails.ADBAAJI_INITIAL is separate and not read here.
			return sp.getString(WORDPRESS_ADBAAJI_KEY, null);
			
		}
		
		public static void setWORDPRESS_ADBAAJI(Context context,String value)
		{
			SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor= sp.edit();
			editor.putString(WORDPRESS_ADBAAJI_KEY,value);
			editor.commit();
		}
		
		
		private static final String WORDPRESS_ADBAAJI_FLAG_KEY="WORDPRESS_ADBAAJI_FLAG";
		public static boolean getWORDPRESS_ADBAAJI_FLAG(Context context)
		{
			SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
			// Defaults to false when never set.
			return sp.getBoolean(WORDPRESS_ADBAAJI_FLAG_KEY, false);
			
		}
		
		public static void setWORDPRESS_ADBAAJI_FLAG(Context context,boolean flag)
		{
			SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor= sp.edit();
			editor.putBoolean(WORDPRESS_ADBAAJI_FLAG_KEY,flag);
			editor.commit();
		}
		
		


		private static final String WORDPRESS_ADBAAJI_DATE_KEY="WORDPRESS_ADBAAJI_DATE";
		/**
		 * Parses like getUpdateFlagDate: null when absent or unparseable, otherwise midnight of
		 * the stored day.
		 */
		public static Date getWORDPRESS_ADBAAJI_DATE(Context context)
		{
			SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
			String updateDate=sp.getString(WORDPRESS_ADBAAJI_DATE_KEY, null);
			Date date =null;
			if (updateDate!=null)
			{
				SimpleDateFormat sdf=new SimpleDateFormat(ApplicationDetails.DATE_FORMAT);
				try {
					date=sdf.parse(updateDate);
				} catch (ParseException e) {
					date=null;
				}
			}
			return date;
		}
		
		
		
		public static void setWORDPRESS_ADBAAJI_DATE(Context context)
		{
			SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor= sp.edit();
			
			// Stamps today in DATE_FORMAT; a later getWORDPRESS_ADBAAJI_DATE returns midnight of
			// this day.
			Date d=  Calendar.getInstance().getTime();
			SimpleDateFormat sdf = new SimpleDateFormat(ApplicationDetails.DATE_FORMAT);
		    String currentDateFormatted= sdf.format(d);
			editor.putString(WORDPRESS_ADBAAJI_DATE_KEY, currentDateFormatted);
			
			
			editor.commit();
		}
		

//Saving Last Advertisement Showed Index
		private static final String LAST_ADVERTISEMENT_INDEX_KEY="lastAdvertisementIndex";
			public static int getLastAdvertisementIndex(Context context){
				
			SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
			// Returns -1 when never saved, a value outside any array index.
			return sp.getInt(LAST_ADVERTISEMENT_INDEX_KEY, -1);
			
				
				
			}
			
		
		public static void setLastAdvertisementIndex(Context context,int ind){
			
			SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor= sp.edit();
			// Stores ind as given, with no range check.
			editor.putInt(LAST_ADVERTISEMENT_INDEX_KEY, ind);
			
			editor.commit();
				
		}
		
	
		
		
		
		
//PREFERED ADVERTISEMENT ENGINE		
		private static final String ACTIVE_AD_PROFILE="ActiveAdProfile";
	public static void setActiveAdProfile(Context context, InterstitialAdProfile adProfile){
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor= sp.edit();
		// Saves adProfile.toString(); getActiveAdProfile reads it back with valueOf, so the round
		// trip holds only while toString yields the constant name.
		editor.putString(ACTIVE_AD_PROFILE, adProfile.toString());
		editor.commit();
		
	}

	public static InterstitialAdProfile getActiveAdProfile(Context context)	{
		
		SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to ADMOB when nothing is saved.
		String adType= sp.getString(ACTIVE_AD_PROFILE, InterstitialAdProfile.ADMOB.toString());
		return InterstitialAdProfile.valueOf(adType);
		
	}
		


}
