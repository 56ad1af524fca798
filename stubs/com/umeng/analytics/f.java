package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics SDK, which can't be had here. It sends nothing and
 * it never hands online values to the listener by itself.
 */
public class f {

	/** Hands the service's online values (key to value) to the app. */
	public interface OnlineConfigListener {
		void onDataReceived(Map<String, String> values);
	}

	public static OnlineConfigListener listener;

	/** Starts the analytics session for the activity. */
	public static void d(Context context) {
	}

	/** Sets the listener for the service's online values. */
	public static void a(OnlineConfigListener onlineConfigListener) {
		listener = onlineConfigListener;
	}

	/** The activity leaves the screen. */
	public static void b(Context context) {
	}
}
