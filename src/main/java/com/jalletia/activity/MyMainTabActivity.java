/*
 * Builds the main tab screen in code. setTabs lays out a content frame that fills the space above
 * a row of equal-width tab items, and each item's click calls selectTab with its index. selectTab
 * marks the chosen item as selected and starts or brings back the tab's activity through the local
 * activity manager, keyed by the tab title. It then swaps that activity's window view into the
 * frame and lets a MyMainSubActvity react to the change. Key events go first to ActivityHelper
 * together with the shared exit state.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyTabHost;

/**
 * The main screen: the chosen tab's page above a bar with one icon and label per tab.
 */
public class MyMainTabActivity extends ActivityGroup {

	final ActivityHelper.AdConfig adConfig;
	final ActivityHelper.ExitState exitState = new ActivityHelper.ExitState();
	TabHelper.TabList tabList;

	public MyMainTabActivity(ActivityHelper.AdConfig adConfig) {
		this.adConfig = adConfig;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.initActivity(this, adConfig);
	}

	public void setTabs(TabHelper.TabList tabs) {
		tabList = tabs;
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		FrameLayout frame = new FrameLayout(this);
		frame.setId(android.R.id.tabcontent);
		// Height 0 with weight 1 lets the frame take all the height the tab bar leaves.
		root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout bar = new LinearLayout(this);
		bar.setId(android.R.id.tabs);
		for (int i = 0; i < tabs.tabs.size(); i++) {
			MyTabHost.Tab tab = tabs.tabs.get(i);
			ImageText item = new ImageText(this);
			item.setIcon(tab.iconId);
			item.setLabel(tab.title);
			final int index = i;
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
			bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		root.addView(bar);
		setContentView(root);
		// Opens the first tab at once, so the list needs at least one tab, or get(0) in selectTab
		// throws.
		selectTab(0);
	}

	void selectTab(int index) {
		LinearLayout bar = findViewById(android.R.id.tabs);
		FrameLayout frame = findViewById(android.R.id.tabcontent);
		for (int i = 0; i < bar.getChildCount(); i++) {
			bar.getChildAt(i).setSelected(i == index);
		}
		MyTabHost.Tab tab = tabList.tabs.get(index);
		Intent intent = new Intent(this, tab.target).putExtras(tab.bundle);
		// The tab title is the local activity id, so two tabs with the same title share one
		// activity.
		View page = getLocalActivityManager().startActivity(tab.title, intent).getDecorView();
		frame.removeAllViews();
		frame.addView(page);
		Activity activity = getLocalActivityManager().getActivity(tab.title);
		if (activity instanceof MyMainSubActvity) {
			((MyMainSubActvity) activity).onTabChanged(tab);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return ActivityHelper.handleBackKey(this, event, exitState) || super.dispatchKeyEvent(event);
	}
}
