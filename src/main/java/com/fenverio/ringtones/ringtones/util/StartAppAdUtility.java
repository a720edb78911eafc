/*
 * Keeps per-screen integer counters in the default shared preferences, using the string constants
 * below as keys. Callers read a count, change it and write it back; nothing here increments by
 * itself. The entered and exited methods have identical bodies, so which counter is touched
 * depends only on the key passed. These keys share one store with SharedPreferencesUtility's keys,
 * so names must not collide.
 */
package com.fenverio.ringtones.ringtones.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StartAppAdUtility
{
	/**
	 * Keys are case-sensitive and some start with a capital, e.g. "WallpaperEntry"; changing a
	 * value strands counts saved under the old text.
	 */
	public static final String songsEntry="songsEntry";
	public static final String lyricsEntry="lyricsEntry";
	public static final String wallpaperEntry="WallpaperEntry";
	public static final String videoEntry="VideoEntry";
	public static final String ringtonesEntry="ringtonesEntry";
	
	public static final String displayLyricsEntry="displayLyricsEntry";
	public static final String playSongEntry="playSongEntry";
	public static final String setRingtonesEntry="setRingtonesEntry";
	public static final String selectAlbumEntry="selectAlbumEntry";
	public static final String seeAllAlbumsEntry="seeAllAlbumsEntry";
	public static final String seeAllSongsEntry="seeAllSongsEntry";
	public static final String favouritesEntry="favouritesEntry";
	
	
	/**
	 * Exit keys mirror the entry keys one for one, with Exit in place of Entry.
	 */
	public static final String songsExit="songsExit";
	public static final String lyricsExit="lyricsExit";
	public static final String wallpaperExit="WallpaperExit";
	public static final String videoExit="VideoExit";
	public static final String ringtonesExit="ringtonesExit";
	
	public static final String displayLyricsExit="displayLyricsExit";
	public static final String playSongExit="playSongExit";
	public static final String setRingtonesExit="setRingtonesExit";
	public static final String selectAlbumExit="selectAlbumExit";
	public static final String seeAllAlbumsExit="seeAllAlbumsExit";
	public static final String seeAllSongsExit="seeAllSongsExit";
	public static final String favouritesExit="favouritesExit";

	public static int getEnteredTimes(String key,Context context){
		
		SharedPreferences pr=PreferenceManager.getDefaultSharedPreferences(context);
		// Returns 0 for a key never written.
		return pr.getInt(key, 0);
	}

	public static void setEnteredTimes(String key,int value,Context context){
		
		SharedPreferences pr=PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor=pr.edit();
		// Overwrites any previous count; commit saves it before returning.
		editor.putInt(key,value);
		editor.commit();
	
	}

	
	public static int getExitedTimes(String key,Context context){
		
		SharedPreferences pr=PreferenceManager.getDefaultSharedPreferences(context);
		return pr.getInt(key, 0);
	}

	public static void setExitedTimes(String key,int value,Context context){
		
		SharedPreferences pr=PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor=pr.edit();
		editor.putInt(key,value);
		editor.commit();
	
	}

	
	
	
}
