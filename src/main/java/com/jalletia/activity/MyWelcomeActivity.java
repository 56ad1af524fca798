/*
 * Runs the splash screen. showWelcome fills the window with the image and collects the items from
 * the subclass's onLoadItems right away. After WELCOME_MILLIS it starts next on the main thread,
 * passing those items under ITEMS_KEY, and finishes itself.
 */
package com.jalletia.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.jalletia.util.IntentHelper;

import java.util.ArrayList;

/**
 * Splash screen: shows a picture for a moment, then opens the next activity with the items that
 * onLoadItems gives.
 */
public abstract class MyWelcomeActivity extends MyActivity {

	public static final String ITEMS_KEY = "welcome_items";
	/**
	 * 1500 ms: how long the picture stays before the next activity opens.
	 */
	static final long WELCOME_MILLIS = 1500;

	protected abstract void onLoadItems(ArrayList<IntentHelper.Item> items);

	protected void showWelcome(int imageId, final Class<?> next) {
		ImageView image = new ImageView(this);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageResource(imageId);
		setContentView(image);
		final ArrayList<IntentHelper.Item> items = new ArrayList<IntentHelper.Item>();
		onLoadItems(items);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(MyWelcomeActivity.this, next).putExtra(ITEMS_KEY, items));
				finish();
			}
		}, WELCOME_MILLIS);
	}
}
