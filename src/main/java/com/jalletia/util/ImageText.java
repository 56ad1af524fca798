/*
 * A vertical LinearLayout with an ImageView above a centered TextView, where each setter changes
 * one child. Item carries the data that SudokuView turns into cells.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon above its label.
 */
public class ImageText extends LinearLayout {

	/**
	 * One entry: text, imageId and tag for grids of entries, label and icon for the data grids.
	 */
	public static class Item {
		public String text;
		public int imageId;
		public Object tag;
		public String label;
		public int icon;

		public Item() {
		}

		public Item(String text, int imageId, Object tag) {
			this.text = text;
			this.imageId = imageId;
			this.tag = tag;
		}
	}

	final ImageView image;
	final TextView label;

	public ImageText(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		image = new ImageView(context);
		label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		addView(image);
		addView(label);
	}

	public void setLabelColor(int color) {
		label.setTextColor(color);
	}

	/**
	 * The size is in raw pixels, so callers pass values already scaled, such as
	 * IntentHelper.getDimen results.
	 */
	public void setLabelSize(int px) {
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}

	public void setImageSize(int width, int height) {
		// Replaces the image's layout params with a fixed width and height in pixels.
		image.setLayoutParams(new LayoutParams(width, height));
	}

	public void setLabel(String text) {
		label.setText(text);
	}

	public void setIcon(int resId) {
		image.setImageResource(resId);
	}
}
