package com.jalletia.topic;

import android.content.Context;

import com.jalletia.util.MyEditText;

public abstract class TopicSearchActivity extends TopicListActivity {

	public static MyEditText.SearchBar createSearchBar(Context context, String hint, String gameName, Class<?> searchActivity) {
		return new MyEditText.SearchBar(context);
	}
}
