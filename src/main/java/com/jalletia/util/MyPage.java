/*
 * A vertical layout of a colored title bar above a content frame. setTitle, setActionButton and
 * setContent fill in its parts after construction.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page: a title bar with the title and an action button, and the content below it.
 */
public class MyPage extends LinearLayout {

	final TextView title;
	final ImageButton actionButton;
	final FrameLayout content;

	public MyPage(Context context) {
		super(context);
		setOrientation(VERTICAL);
		LinearLayout bar = new LinearLayout(context);
		bar.setBackgroundColor(0xFF795548);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		// Without a unit this size is in scaled pixels, while the padding below is in raw pixels.
		title.setTextSize(18);
		title.setPadding(20, 20, 20, 20);
		bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		actionButton = new ImageButton(context);
		actionButton.setBackgroundColor(Color.TRANSPARENT);
		// The button stays hidden until setActionButton gives it an icon and a listener.
		actionButton.setVisibility(GONE);
		bar.addView(actionButton);
		addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		content = new FrameLayout(context);
		// Zero height with weight 1 gives the content all the height under the bar.
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setActionButton(int iconId, View.OnClickListener listener) {
		actionButton.setImageResource(iconId);
		actionButton.setOnClickListener(listener);
		actionButton.setVisibility(VISIBLE);
	}

	public void setContent(View view) {
		// Only one content view is kept; each call replaces the previous one.
		content.removeAllViews();
		content.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
