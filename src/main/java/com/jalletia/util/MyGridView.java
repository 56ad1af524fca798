/*
 * A GridView that is its own item click listener. Subclasses implement onItemClick and
 * getItemView, and setData installs an adapter over the given list.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

/**
 * A grid whose cells come from getItemView.
 */
public abstract class MyGridView extends GridView implements AdapterView.OnItemClickListener {

	/** Turns one database row into a list item. */
	public interface CursorMapper {
		Object map(Cursor c);
	}

	public MyGridView(Context context) {
		super(context);
		setOnItemClickListener(this);
	}

	public void setItemClickable(boolean clickable) {
		// Passing false removes the listener, so taps are ignored until true restores it.
		setOnItemClickListener(clickable ? this : null);
	}

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	public void setData(List<?> items, int columns) {
		setNumColumns(columns);
		// Each call installs a new adapter over the list as given, replacing the previous one.
		setAdapter(new ItemAdapter(items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getItemView(position, convertView, LayoutInflater.from(getContext()));
			}
		});
	}
}
