/*
 * Classifies a display as ldpi, mdpi or hdpi by comparing its pixel height and width to reference
 * sizes of 240x320, 320x480 and 480x800. The ranges are checked in that order, the first match
 * wins, and mdpi is the fallback.
 */
package com.fenverio.ringtones.ringtones.util;

import android.view.Display;

public class VeryMastUtility {
public static enum MultiDPIType {
	ldpi , mdpi , hdpi
}
	public static int ldpi_width=240,ldpi_height=320;
	public static int mdpi_width=320,mdpi_height=480;
	public static int hdpi_width=480,hdpi_height=800;
	/**
	 * Example: width 480 and height 320 fail ldpi (width off by 240) and mdpi (height off by 160).
	 * hdpi is then tried with both inside 480x800, but the height is off by 480, so the result
	 * falls back to mdpi.
	 */
	public static MultiDPIType getScreenSizeType(Display display){
		int height = display.getHeight();
		int width = display.getWidth();
		
		if(isInLDPIRange(height, width)){
			return MultiDPIType.ldpi;
		}else if(isInMDPIRange(height, width)){
			return MultiDPIType.mdpi;
		}else if(isInHDPIRange(height, width)){
			return MultiDPIType.hdpi;
			
		}
		
		return MultiDPIType.mdpi;	
		
	}

	private static boolean isInLDPIRange(int height,int width){
		int diffheight=height-ldpi_height;
		int diffwidth=width-ldpi_width;
		int range=50;
		// Both dimensions must be within 49 pixels, because the comparison is strict.
		if(Math.abs(diffheight) < range && Math.abs(diffwidth)<range){
			return true;
		}
		return false;
	}
	
	private static boolean isInMDPIRange(int height,int width){
		int diffheight=height-mdpi_height;
		int diffwidth=width-mdpi_width;
		int range=50;
		if(Math.abs(diffheight) < range && Math.abs(diffwidth)<range){
			return true;
		}
		return false;
	}
	
	private static boolean isInHDPIRange(int height,int width){
		//for hdpi it can calculate 480*800
		//and 800*1200
		if(height <= hdpi_height && width <=hdpi_width){
			int diffheight=height-hdpi_height;
			int diffwidth=width-hdpi_width;
			int range=100;
			if (Math.abs(diffheight) < range && Math.abs(diffwidth)<range){
				return true;
			}
			return false;
		}
		
		return true;
	}
}
