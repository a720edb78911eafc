/*
 * Counts whole days between two dates.
 */
package com.fenverio.ringtones.ringtones.update.util;

import java.util.Date;

public class DateUtil {

	public static long getDifferenceInDays(Date oldDate,Date newDate){
		
		long oldTime = oldDate.getTime();
		long newTime = newDate.getTime();
		long MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
		// Division truncates toward zero: 47 hours gives 1, and an earlier newDate gives a
		// negative count.
		return (newTime-oldTime)/MILLIS_IN_DAY;
		
	}
}
