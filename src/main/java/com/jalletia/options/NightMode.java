/*
 * Caches the night_mode boolean from the default shared preferences. isEnabled returns false until
 * init reads it, and later changes show only after another init.
 */
package com.jalletia.options;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The night-mode setting, read from the app's stored settings.
 */
public class NightMode {

	public static final String KEY = "night_mode";

	static boolean enabled;

	public static void init(Context context) {
		enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false);
	}

	public static boolean isEnabled() {
		return enabled;
	}
}
