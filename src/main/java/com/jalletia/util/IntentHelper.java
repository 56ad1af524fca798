/*
 * Static helpers that read resources through the application context saved by init. init must run
 * before any getter, which would otherwise fail on a null context.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Reads the app's resources and starts its activities.
 */
public class IntentHelper {

	static Context appContext;

	/** An entry handed from the welcome screen to the next activity. */
	public static class Item implements Serializable {
	}

	public static void init(Activity activity) {
		// The application context is kept rather than the activity, so the static field does not
		// hold the activity alive.
		appContext = activity.getApplicationContext();
	}

	public static String getString(int id) {
		return appContext.getString(id);
	}

	/**
	 * Truncates the dimension, while getDimen rounds to whole pixels, so 10.6 px gives 10 here and
	 * 11 there.
	 */
	public static int getDimension(int id) {
		return (int) appContext.getResources().getDimension(id);
	}

	public static int getDimen(int id) {
		return appContext.getResources().getDimensionPixelSize(id);
	}

	public static int getColor(int id) {
		return appContext.getResources().getColor(id, null);
	}

	public static int getScreenWidth() {
		return appContext.getResources().getDisplayMetrics().widthPixels;
	}

	public static void startActivity(Context context, Class<?> target, Bundle extras) {
		Intent intent = new Intent(context, target);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}
}
