/*
 * Answers count, item and id from the list it was given; subclasses supply getView.
 */
package com.jalletia.util;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter over a list of items; the list or grid that uses it makes the views.
 */
abstract class ItemAdapter extends BaseAdapter {

	final List<?> items;

	ItemAdapter(List<?> items) {
		// The list is kept by reference, so later additions show once notifyDataSetChanged is
		// called.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
