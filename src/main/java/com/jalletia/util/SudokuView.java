/*
 * setItems rebuilds the rows from scratch on each call. Each cell's click listener keeps its item
 * and passes it to onItemClick, which subclasses may override.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jalletia.activity.ActivityHelper;

import java.util.List;

/**
 * A grid of ImageText cells, a given number to a row. Choosing a cell calls onItemClick, which
 * opens an item whose tag is an ActivityHelper.ActivityLaunch.
 */
public class SudokuView extends LinearLayout {

	public static class Cell {
		public ImageText.Item item;
	}

	public SudokuView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setItems(List<ImageText.Item> items, int columns) {
		removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			// A new row starts every columns items, so 7 items in 3 columns give rows of 3, 3 and
			// 1, and the weight sum keeps the last cell at a third of the width. columns must be
			// above zero, since i % 0 throws.
			if (i % columns == 0) {
				row = new LinearLayout(getContext());
				row.setWeightSum(columns);
				addView(row);
			}
			final ImageText.Item item = items.get(i);
			ImageText cell = new ImageText(getContext());
			cell.setIcon(item.imageId);
			cell.setLabel(item.text);
			cell.setPadding(0, 20, 0, 20);
			cell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(item);
				}
			});
			row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void onItemClick(ImageText.Item item) {
		// Items with any other tag do nothing on tap.
		if (item.tag instanceof ActivityHelper.ActivityLaunch) {
			ActivityHelper.ActivityLaunch launch = (ActivityHelper.ActivityLaunch) item.tag;
			IntentHelper.startActivity(getContext(), launch.target, launch.extras);
		}
	}
}
