package com.fenverio.ringtones.ringtones.addbaaji;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

public class GetAdBaajiFromWordpressBlog {
	public String getDownloadLinkFormWordpressBlog(
			String requestedRingtoneName) {
		StringBuffer wholePage = fetchWholePage();
		return parseSongLink(wholePage, requestedRingtoneName);
		
		
	}

	/**
	 * Returns the text that follows the last occurrence of the key, skipping the key plus 4
	 * separator characters, up to the next "####". Example: "WORDPRESS_ADBAAJI####a$$$$b####"
	 * gives "a$$$$b". Without the key or a closing marker this returns null.
	 */
	private String parseSongLink(StringBuffer wholePage,
			String requestedRingtoneName) {
		String songLink=null;
		try {
			int startIndex = wholePage.lastIndexOf(requestedRingtoneName);
			if (startIndex < 0) return null;
			int endIndex_firstdotdotSecondDot = wholePage.indexOf("####",
					startIndex + requestedRingtoneName.length()+4);

			songLink = wholePage.substring(startIndex + requestedRingtoneName.length()+4,
					endIndex_firstdotdotSecondDot);
			
			

		} catch (Exception ex) {
		}
		return songLink;
	}

	/**
	 * Reads the whole page in 1024-character chunks. On any error it returns what was read so far,
	 * which may be empty.
	 */
	public StringBuffer fetchWholePage() {

		StringBuffer buffer = new StringBuffer();
		InputStream input = null;

		try {
			long total = 0;

			URL url = new URL(
					"https://promo.example/2014/02/08/addbaajius/");

			URLConnection conection = url.openConnection();

			conection.connect();

			input = new BufferedInputStream(conection.getInputStream(), 8192);
			Reader reader = new InputStreamReader(input);
			char data[] = new char[1024];
			int count;
			while ((count = reader.read(data)) != -1) {
				total += count;

				buffer.append(data, 0, count);

			}

		} catch (Exception ex) {
		} finally {
			try {
				if (input != null) input.close();
			} catch (IOException ex) {
			}
		}
		return buffer;
	}

}
