/*
 * Splash screen that shows the tiled black background and then moves on to MainActivity.
 */
package com.jalletia.lwdfz;

import android.os.Bundle;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.IntentHelper;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showWelcome(com.jalletia.util.R.drawable.bg_black_tile,
				MainActivity.class);
	}
	
	/**
	 * Adds no items, so the list is left as the base class passed it.
	 */
	@Override
	protected void onLoadItems(ArrayList<IntentHelper.Item> items) {
		
	}

}
