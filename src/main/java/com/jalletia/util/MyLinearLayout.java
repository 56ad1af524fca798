/*
 * A vertical LinearLayout whose inflateLayout adds a layout's views as its children.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that can take its children from a layout resource.
 */
public class MyLinearLayout extends LinearLayout {

	public MyLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void inflateLayout(int layoutId) {
		// With attachToRoot true, the inflated views become children of this layout instead of
		// being returned on their own.
		LayoutInflater.from(getContext()).inflate(layoutId, this, true);
	}
}
