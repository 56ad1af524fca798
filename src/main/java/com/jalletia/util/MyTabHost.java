/*
 * Holds Tab, the plain data of one main-screen tab: title, icon, target activity and the bundle it
 * is started with.
 */
package com.jalletia.util;

import android.os.Bundle;

public class MyTabHost {

	/**
	 * One tab of the main screen. option is the first argument of TabHelper.TabList.addTab, kept
	 * as given.
	 */
	public static class Tab {
		public boolean option;
		public String title;
		public int iconId;
		public Class<?> target;
		public Bundle bundle;
	}
}
