/*
 * Starts a new thread per call to download and decode a bitmap. It then posts the bitmap to the
 * main looper, because views may only be changed on the main thread. Every exception on the way is
 * swallowed.
 */
package com.jalletia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a picture off the main thread and shows it; a failed fetch leaves the view empty. */
public class ImageLoader {

	public static void load(final ImageView view, final String url) {
		// Null or empty URLs start no thread.
		if (url == null || url.isEmpty())
			return;
		new Thread(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				try (InputStream in = c.getInputStream()) {
					final Bitmap b = BitmapFactory.decodeStream(in);
					new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(b));
				}
			} catch (Exception e) {
			}
		}).start();
	}
}
