/*
 * Fetches the promotion string off the main thread and parses it. Only when at least one
 * advertisement results does it save the string, set the refresh flag and record the date, so a
 * failed or empty download keeps the previous data.
 */
package com.fenverio.ringtones.ringtones.addbaaji;

import android.content.Context;
import android.os.AsyncTask;

import com.fenverio.ringtones.ringtones.util.SharedPreferencesUtility;

import java.util.List;

public class AdBaajiUpdateAsyncTask extends AsyncTask<String, String, String> {
	private Context context = null;

	public AdBaajiUpdateAsyncTask(Context context) {
		this.context = context;
	}

	@Override
	protected String doInBackground(String... params) {
		try {

			String advertisementsString = new GetAdBaajiFromWordpressBlog()
					.getDownloadLinkFromWordpressBlog("WORDPRESS_ADBAAJI");

			List<Advertisement> advertisementList = ParseAdBaaji
					.parseAdBaaji(advertisementsString);

			// Any failure, including a null string reaching the parser's split, ends up in the
			// catch and leaves the stored values unchanged.
			if (advertisementList != null && advertisementList.size() > 0) {
				SharedPreferencesUtility.setWORDPRESS_ADBAAJI(context,
						advertisementsString);
				SharedPreferencesUtility
						.setWORDPRESS_ADBAAJI_FLAG(context, true);
				// The date changes only on success, so HomeActivity's day check measures from the
				// last good download.
				SharedPreferencesUtility.setWORDPRESS_ADBAAJI_DATE(context);
			}

		} catch (Exception ex) {
		}

		return null;
	}

	
}
