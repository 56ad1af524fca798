/*
 * Holds SearchBar, a horizontal row of a single-line text field and a search icon button, both
 * public so callers set the hint and the click action.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MyEditText {

	/** A search field with its button. */
	public static class SearchBar extends LinearLayout {
		public final EditText edit;
		public final ImageButton button;

		public SearchBar(Context context) {
			super(context);
			edit = new EditText(context);
			edit.setSingleLine();
			// Zero width with weight 1 lets the field take all the width the button leaves.
			addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			button = new ImageButton(context);
			button.setImageResource(android.R.drawable.ic_menu_search);
			addView(button);
		}
	}
}
