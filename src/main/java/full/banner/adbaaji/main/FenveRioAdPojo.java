/*
 * Wraps one interstitial ad source, chosen by the rotating profile in SpringProfileActive. The
 * constructor reads that profile, which counts as one use toward the next switch, and always
 * preloads a StartApp ad. For ADMOB it also builds an AdMob interstitial that reloads itself each
 * time it is closed. showAd shows the AdMob ad if it has loaded and otherwise falls back to
 * StartApp. StartApp is reloaded after each show so the next call has an ad ready.
 */
package full.banner.adbaaji.main;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class FenveRioAdPojo {

    private Context thisContext;
    private StartAppAd startAppAd;
    private InterstitialAd interstitialAd;
    InterstitialAdProfile adProfileAttached = null;

    

    public FenveRioAdPojo(Context thisContext, boolean showAppNextMoreApps, boolean mobileCoreSticky) {
        this.thisContext = thisContext;
        // Each construction advances SpringProfileActive's counter, so the stored profile flips on
        // every sixth instance.
        this.adProfileAttached = SpringProfileActive.getInterstitialAdProfile(thisContext);
        startAppAd = new StartAppAd(thisContext);
        startAppAd.loadAd();
        switch(adProfileAttached){
            case ADMOB: 
                interstitialAd = new InterstitialAd(thisContext);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                try {
                // Requesting a new ad on close means a later showAd finds one loaded without the
                // caller reloading; an exception from setting the listener is ignored and the
                // first load still runs.
                interstitialAd.setAdListener(new AdListener() {
                                             @Override
                                             public void onAdClosed() {
                                                 super.onAdClosed();
                                                 AdRequest adRequest = new AdRequest.Builder().build();
                                                 interstitialAd.loadAd(adRequest);
                                             }
                });
                } catch(Exception exception){
                    
                }
                 AdRequest adRequest = new AdRequest.Builder().build();
                 // isLoaded stays false until this request completes, and until then showAd falls
                 // back to StartApp.
                 interstitialAd.loadAd(adRequest);  
              
                break;

        }
    }

   



    public boolean onBackPressed() {
       

        return true;
    }



    public void loadAd() {
        

        
    }


   
    
    public void showAd(){
        // Exceptions from either network while showing are caught and dropped, so showAd returns
        // normally.
        try{
        switch(adProfileAttached){
            case ADMOB:
                
                if(interstitialAd!=null && interstitialAd.isLoaded()){
                    interstitialAd.show();
                } else{
                    startAppAd.showAd();
                    // The StartApp ad is reloaded right after it is shown, so a later fallback has
                    // one queued.
                    startAppAd.loadAd();
                }
                break;
                
            case STARTAPP:
                if(startAppAd!=null){
                    startAppAd.showAd();
                    startAppAd.loadAd();
                }
                break;
           
        }
    }catch(Exception exception){
    }
    }
    
    
}
