package com.jalletia.lwdfz.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

public class AttrGridView extends LinearLayout {

	public AttrGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(List<String> attrs, int columns) {
	}
}
