/*
 * A page hosted inside the main tab screen; setContent sends a view into the page's content area
 * through MyPageActivity's setContentView override.
 */
package com.jalletia.activity;

import android.view.View;

import com.jalletia.util.MyTabHost;

/**
 * A page shown under one of the main screen's tabs.
 */
public class MyMainSubActvity extends MyPageActivity {

	public void setContent(View view) {
		setContentView(view);
	}

	/**
	 * Called when the user chooses this page's tab.
	 */
	public void onTabChanged(MyTabHost.Tab selectedTab) {
	}
}
