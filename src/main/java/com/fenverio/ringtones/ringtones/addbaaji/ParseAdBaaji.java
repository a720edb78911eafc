/*
 * Turns the stored promotion string into Advertisement objects. Entries are split on "@@@@" and
 * fields on "$$$$" or "####". An entry whose package equals this app's APP_PACKAGE_NAME (ignoring
 * case) is skipped. A null input or an entry with fewer than five fields throws, and the exception
 * reaches the caller.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import com.fenverio.ringtones.ringtones.nokia.ApplicationDetails;

import java.util.ArrayList;
import java.util.List;

public class ParseAdBaaji {
	public static List<Advertisement> parseAdBaaji(String advertisementsString)
	{
		List<Advertisement> advertisements =  new ArrayList<Advertisement>();
		String advertisementList[] = advertisementsString.split("@@@@");
		for (int i = 0; i < advertisementList.length; i++) {
			
			// replace treats "$$$$" literally, not as a regex, so both separators become "####"
			// before one split. Example: "p$$$$n$$$$t1$$$$t2$$$$u" gives five fields.
			String singleAdvertisementString[] = advertisementList[i].replace("$$$$", "####").split("####");
			if(!singleAdvertisementString[0].equalsIgnoreCase(ApplicationDetails.APP_PACKAGE_NAME))
			{
			Advertisement adObject = new Advertisement();
			adObject.setApplicationPackageName(singleAdvertisementString[0]);
			adObject.setApplicationName(singleAdvertisementString[1]);
			adObject.setApplicationPromoText1(singleAdvertisementString[2]);
			adObject.setApplicationPromoText2(singleAdvertisementString[3]);
			adObject.setApplicationSmallImageUrl(singleAdvertisementString[4]);
			
			advertisements.add(adObject);
			}
		}
		
		return advertisements;
		
		
	}

}
