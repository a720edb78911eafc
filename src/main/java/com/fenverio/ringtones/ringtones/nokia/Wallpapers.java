/*
 * Lists wallpapers as "id####name" strings; ids 3 and 4 are absent.
 */
package com.fenverio.ringtones.ringtones.nokia;

public class Wallpapers 
{
	public static String[] wallpaper=new String[]{

			"1####wp1", "2####wp2", "5####wp5",
			"6####wp6",
			"7####wp7"};
	
}
