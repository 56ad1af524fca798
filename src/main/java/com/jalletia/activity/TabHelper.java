/*
 * Builds the main screen's tab list: each addTab call fills one MyTabHost.Tab and appends it, so
 * tabs keep call order and index 0 is the tab shown first.
 */
package com.jalletia.activity;

import android.os.Bundle;

import com.jalletia.util.MyTabHost;

import java.util.ArrayList;

public class TabHelper {

	static public class TabList {
		final ArrayList<MyTabHost.Tab> tabs = new ArrayList<MyTabHost.Tab>();

		/**
		 * A null bundle is replaced by one built from the tab's title, as PageItems does.
		 */
		public void addTab(boolean option, String title, int iconId, Class<?> target, Bundle bundle) {
			MyTabHost.Tab tab = new MyTabHost.Tab();
			tab.option = option;
			tab.title = title;
			tab.iconId = iconId;
			tab.target = target;
			tab.bundle = bundle == null ? MyPageActivity.createBundle(title) : bundle;
			tabs.add(tab);
		}
	}
}
