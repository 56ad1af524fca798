package com.jalletia.util;

import android.content.Context;
import android.widget.LinearLayout;

public class MyEditText {

	/** A search field with its button. */
	public static class SearchBar extends LinearLayout {
		public SearchBar(Context context) {
			super(context);
		}
	}
}
