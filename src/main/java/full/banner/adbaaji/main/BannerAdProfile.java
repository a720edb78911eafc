/*
 * Names three banner ad networks as enum constants.
 */
package full.banner.adbaaji.main;

public enum BannerAdProfile {

    ADMOB,
    STARTAPP,
    MOBVISTA,
    
    
}
