/*
 * Gives each activity its lifecycle wiring. onCreate prepares IntentHelper, builds the overlay
 * holder and then calls setup, which subclasses override to build their window and views through
 * ActivityHelper. The holder must exist before setup runs, because initOptions and ActivityHelper
 * reach it there. onResume, onPause and finish then pass that same holder to ActivityHelper's
 * foreground, leave and background calls.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.jalletia.util.IntentHelper;

/**
 * Base of the app's activities: window setup on create, and ActivityHelper's foreground, leave
 * and background calls over the activity's night-mode overlay.
 */
public class MyActivity extends Activity {

	public ActivityHelper.OverlayHolder overlayHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentHelper.init(this);
		overlayHolder = new ActivityHelper.OverlayHolder(this);
		setup();
	}

	void setup() {
		ActivityHelper.initMyActivity(this);
	}

	void initWindow() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	void initViews() {
	}

	/**
	 * hideOverlay keeps the night-mode overlay off this activity.
	 */
	void initOptions(boolean hideOverlay) {
		overlayHolder.forceHidden = hideOverlay;
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityHelper.onForeground(overlayHolder);
	}

	@Override
	protected void onPause() {
		ActivityHelper.onLeave(overlayHolder);
		super.onPause();
	}

	@Override
	public void finish() {
		super.finish();
		ActivityHelper.onBackground(overlayHolder);
	}
}
