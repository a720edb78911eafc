/*
 * Picks one promotion from the stored list in a rotating order and shows it in the activity's
 * crossPromotionLinearLayout, hiding that layout when there is nothing to show. The parsed list is
 * cached in a static field shared by every activity, and it is re-parsed when it is null or when
 * the download flag is set. The position in the rotation is kept in shared preferences, so it
 * continues across screens and restarts.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.doubedragon.wifipasswordgenerator.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.fenverio.ringtones.ringtones.util.OptionsUtility;
import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

import java.util.List;

public class AdvertisementUtil {
	/**
	 * Taken from the singleton when the class loads; init is always called on that same instance,
	 * so later initialization still reaches this reference.
	 */
	protected static ImageLoader imageLoader = ImageLoader.getInstance();
	protected static List<Advertisement> advertisements =  null;
	
/**
 * The activity's layout must contain crossPromotionLinearLayout, promoText1, promoText2 and
 * promoImage, since their results are used without null checks.
 */
public static void setupCrossPromotionAd(final Activity activity) {
		
		final Advertisement advertisement = getAdvertisementToDisplay(activity.getApplicationContext());
		LinearLayout layout=activity.findViewById(R.id.crossPromotionLinearLayout);
		if(advertisement==null)
			layout.setVisibility(View.GONE);
		else
		{
			layout.setClickable(true);
			// Alpha goes from 0.2 to 1.0 over 1000 ms and reverses on each of 10 repeats, which
			// makes 11 passes of about 11 s in total. An odd count of passes ends fully opaque,
			// and one Animation object drives both text views together.
			Animation anim = new AlphaAnimation( 0.20f, 1.0f );
		    anim.setDuration(1000); //You can manage the time of the blink with this parameter
		    anim.setStartOffset(20);
		    anim.setRepeatMode(Animation.REVERSE);
		    anim .setRepeatCount(10);
		    
	   layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					OptionsUtility.launchAppMarketPageNewActivity(activity.getApplicationContext(), advertisement);
				
				}
			});
		
		TextView textView = activity.findViewById(R.id.promoText1);
		textView.startAnimation(anim );
		textView.setText(advertisement.getApplicationPromoText1());

		
		TextView textView2 =  activity.findViewById(R.id.promoText2);
		
		textView2.startAnimation(anim );
		textView2.setText(advertisement.getApplicationPromoText2());

		ImageView thumb_image = activity.findViewById(R.id.promoImage); // thumb image

		// Fades images in over 2000 ms and caches them in memory and on disk, so a repeated
		// advertisement loads without downloading again.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.displayer(new FadeInBitmapDisplayer(2000))
				.showImageOnLoading(R.drawable.ic_empty)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisc(true).build();

		
		String imageUrl =  advertisement.getApplicationSmallImageUrl();

		try {
			// If displayImage throws, the singleton is initialized with a default configuration
			// and the call is retried once, with nothing catching the retry.
			imageLoader.displayImage(imageUrl,
					thumb_image, options);
		} catch (Exception ex) {
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					activity.getApplicationContext()).build();
			ImageLoader.getInstance()
					.init(config);
			imageLoader.displayImage(imageUrl,
					thumb_image, options);

		}
		
			}
		
		
		
		
	}
	public static Advertisement getAdvertisementToDisplay(Context context)
	{
		Advertisement advertisement = null;
		// -1 means no advertisement has been shown yet.
		int idx = SharedPreferencesUtility.getLastAdvertisementIndex(context);
		try{
			if(advertisements == null || SharedPreferencesUtility.getWORDPRESS_ADBAAJI_FLAG(context)){
				advertisements = ParseAdBaaji
					.parseAdBaaji(SharedPreferencesUtility.getWORDPRESS_ADBAAJI(context));
			}
			if(advertisements ==null || advertisements.size()==0)
			{
				advertisement= null;
			}
			else{
				if(idx == -1)//start from 0
			{
				SharedPreferencesUtility.setLastAdvertisementIndex(context, 0);
				advertisement = advertisements.get(0);
			}
			else if(idx>=advertisements.size()-1)
			{
				SharedPreferencesUtility.setLastAdvertisementIndex(context, 0);
				advertisement= advertisements.get(0);
			}
				else
				{
					idx++;
					SharedPreferencesUtility.setLastAdvertisementIndex(context, idx);
					advertisement= advertisements.get(idx);
				}
		}
		}catch(Exception ex)
			{
			}
		return advertisement;
	}
	

}
