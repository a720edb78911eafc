/*
 * Holds one cross-promotion entry. ParseAdBaaji fills it from the five fields of one entry, and
 * AdvertisementUtil reads it to fill the banner and passes it to OptionsUtility when the banner is
 * clicked.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

public class Advertisement {
    /**
     * Field 0 of an entry; ParseAdBaaji uses it to skip this app's own entry.
     */
    private  String  applicationPackageName;
    /**
     * Field 1; it is not displayed by AdvertisementUtil.
     */
    private String applicationName;
    /**
     * Field 4, the last one; loaded into promoImage by ImageLoader.
     */
    private String applicationSmallImageUrl;
    
    /**
     * Field 2, shown in promoText1; field 3 goes to promoText2.
     */
    private String applicationPromoText1;
    private String applicationPromoText2;
   

    public String getApplicationPackageName() {
        return applicationPackageName;
	}
	public void setApplicationPackageName(String applicationPackageName) {
        this.applicationPackageName = applicationPackageName;
	}
	public String getApplicationName() {
        return applicationName;
	}
	public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
	}
	public String getApplicationSmallImageUrl() {
        return applicationSmallImageUrl;
	}
	public void setApplicationSmallImageUrl(String applicationSmallImageUrl) {
        this.applicationSmallImageUrl = applicationSmallImageUrl;
	}
	public String getApplicationPromoText1() {
        return applicationPromoText1;
	}
	public void setApplicationPromoText1(String applicationPromoText1) {
        this.applicationPromoText1 = applicationPromoText1;
	}
	public String getApplicationPromoText2() {
        return applicationPromoText2;
	}
	public void setApplicationPromoText2(String applicationPromoText2) {
        this.applicationPromoText2 = applicationPromoText2;
        }

        @Override
        public String toString() {
            // Joins all five fields with labels, and a null field prints as "null".
            return "applicationPackageName :"+applicationPackageName+"---applicationName : "+applicationName+"---applicationSmallImageUrl :"+applicationSmallImageUrl+"---applicationPromoText1 : "+applicationPromoText1+"---applicationPromoText2 :"+applicationPromoText2;
        }
	






  
}
