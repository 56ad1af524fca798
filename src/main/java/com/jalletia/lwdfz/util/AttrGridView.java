/*
 * Builds a grid from nested LinearLayouts: setData clears the view and starts a new row every
 * columns items, and each cell takes an equal share of its row.
 */
package com.jalletia.lwdfz.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The strings in rows of a given number of columns. */
public class AttrGridView extends LinearLayout {

	public AttrGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(List<String> attrs, int columns) {
		setOrientation(VERTICAL);
		removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < attrs.size(); i++) {
			if (i % columns == 0) {
				row = new LinearLayout(getContext());
				// The weight sum keeps cells in a short last row at full-row widths; for example,
				// 5 items in 3 columns leave the second row two thirds filled.
				row.setWeightSum(columns);
				addView(row);
			}
			TextView cell = new TextView(getContext());
			cell.setText(attrs.get(i));
			row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
