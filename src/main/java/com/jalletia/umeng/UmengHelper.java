/*
 * Keeps the debug flag passed to init in a static field that other code reads as
 * UmengHelper.debugMode.
 */
package com.jalletia.umeng;

import android.app.Activity;

/**
 * Analytics setup. The analytics service is a stand-in here; debugMode is kept for it.
 */
public class UmengHelper {

	public static boolean debugMode;

	public static void init(Activity activity, boolean debug) {
		debugMode = debug;
	}
}
