/*
 * Keeps one static slot for the latest foreground activity; setCurrent replaces it, and getCurrent
 * returns null until it has been set.
 */
package com.jalletia.base;

import android.app.Activity;

/**
 * Remembers the activity that came to the foreground last.
 */
public class ActivityTracker {

	static Activity current;

	public static Activity getCurrent() {
		return current;
	}

	public static void setCurrent(Activity activity) {
		current = activity;
	}
}
