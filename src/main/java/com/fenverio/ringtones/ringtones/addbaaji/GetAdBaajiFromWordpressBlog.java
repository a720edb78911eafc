package com.fenverio.ringtones.ringtones.addbaaji;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

public class GetAdBaajiFromWordpressBlog {
	public String getDownloadLinkFromWordpressBlog(
			String key) {
		StringBuffer wholePage = fetchWholePage();
		return parseValue(wholePage, key);
		
		
	}

	/**
	 * Returns the text that follows the last occurrence of the key, skipping the key plus 4
	 * separator characters, up to the next "####". Example: "WORDPRESS_ADBAAJI####a$$$$b####"
	 * gives "a$$$$b". Without the key or a closing marker this returns null.
	 */
	private String parseValue(StringBuffer wholePage,
			String key) {
		String value=null;
		try {
			int startIndex = wholePage.lastIndexOf(key);
			if (startIndex < 0) return null;
			int endIndex = wholePage.indexOf("####",
					startIndex + key.length()+4);

			value = wholePage.substring(startIndex + key.length()+4,
					endIndex);
			
			

		} catch (Exception ex) {
		}
		return value;
	}

	/**
	 * Reads the whole page in 1024-character chunks. On any error it returns what was read so far,
	 * which may be empty.
	 */
	public StringBuffer fetchWholePage() {

		StringBuffer buffer = new StringBuffer();
		InputStream input = null;

		try {
			URL url = new URL(
					"https://promo.example/2014/02/08/addbaajius/");

			URLConnection connection = url.openConnection();

			connection.connect();

			input = new BufferedInputStream(connection.getInputStream(), 8192);
			Reader reader = new InputStreamReader(input);
			char data[] = new char[1024];
			int count;
			while ((count = reader.read(data)) != -1) {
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
