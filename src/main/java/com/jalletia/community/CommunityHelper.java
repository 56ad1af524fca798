package com.jalletia.community;

import android.app.Activity;

public class CommunityHelper {

	public static void init(Activity activity) {
	}
}
