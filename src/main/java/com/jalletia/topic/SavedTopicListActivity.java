package com.jalletia.topic;

import android.content.Context;

import com.jalletia.activity.MyPageActivity;

public class SavedTopicListActivity extends MyPageActivity {

	public static void open(Context context) {
	}
}
