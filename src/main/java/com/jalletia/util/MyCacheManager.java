/*
 * init creates a pages folder in the activity's cache directory, and fileFor maps each URL to a
 * file in it.
 */
package com.jalletia.util;

import android.app.Activity;

import java.io.File;

/**
 * The folder where fetched pages are kept, so that HtmlParser can show the last copy of a page
 * when it can't be fetched.
 */
public class MyCacheManager {

	static File cacheDir;

	public static void init(Activity activity) {
		cacheDir = new File(activity.getCacheDir(), "pages");
		cacheDir.mkdirs();
	}

	/** The cache file of a page, or null while the cache is not set up. */
	static File fileFor(String url) {
		// The file name is the URL's hashCode in hex, so a hash of 255 gives "ff", and URLs with
		// equal hashes share one file.
		return cacheDir == null ? null : new File(cacheDir, Integer.toHexString(url.hashCode()));
	}
}
