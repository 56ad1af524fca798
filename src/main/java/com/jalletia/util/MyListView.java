/*
 * A ListView over its own items list: an ItemAdapter wraps that list, rows come from getItemView,
 * and taps go to onListItemClick. addItems and query append rows and refresh the adapter.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows come from getItemView, filled from the database by query or by addItems.
 */
public abstract class MyListView extends ListView {

	protected final ArrayList<Object> items = new ArrayList<Object>();
	final ItemAdapter adapter;

	public MyListView(Context context) {
		super(context);
		adapter = new ItemAdapter(items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getItemView(position, convertView, LayoutInflater.from(getContext()));
			}
		};
		setAdapter(adapter);
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onListItemClick(parent, view, position, id);
			}
		});
	}

	public void setSpacing(int spacing) {
		// A transparent divider with the given height leaves an empty gap of that many pixels
		// between rows.
		setDivider(new ColorDrawable(Color.TRANSPARENT));
		setDividerHeight(spacing);
	}

	public abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Appends and never clears, so calling query twice shows both results.
	 */
	protected void addItems(List<?> more) {
		items.addAll(more);
		adapter.notifyDataSetChanged();
	}

	public void query(String sql, final MyGridView.CursorMapper mapper) {
		// Rows are mapped into a separate list first and then added with one refresh. Each mapper
		// call must read the cursor at once, since it closes after the query.
		final ArrayList<Object> rows = new ArrayList<Object>();
		MyDBManager.query(sql, new MyDBManager.RowHandler() {
			@Override
			public void onRow(Cursor c) {
				rows.add(mapper.map(c));
			}
		});
		addItems(rows);
	}
}
