/*
 * A scrolling column of ImageText rows built from a Data. Each picture is sized to the Data's
 * width and height, and each tap is passed to the listener with its Item.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class VerticalPicList extends ScrollView {

	public interface OnItemClickListener {
		void onItemClick(Item item);
	}

	public static class Item {
		public String title;
		public int imageId;
		public Class<?> target;
	}

	/** The rows, each picture width by height. */
	public static class Data {
		final int width;
		final int height;
		final ArrayList<Item> items = new ArrayList<Item>();

		public Data(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public void add(String title, int imageId, Class<?> target) {
			Item item = new Item();
			item.title = title;
			item.imageId = imageId;
			item.target = target;
			items.add(item);
		}
	}

	public VerticalPicList(Context context) {
		super(context);
	}

	public void setData(Data data, final OnItemClickListener listener) {
		LinearLayout rows = new LinearLayout(getContext());
		rows.setOrientation(LinearLayout.VERTICAL);
		// Rows follow the order in which items were added to data.
		for (final Item item : data.items) {
			ImageText row = new ImageText(getContext());
			row.setImageSize(data.width, data.height);
			row.setIcon(item.imageId);
			row.setLabel(item.title);
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is called without a null check, so one must be given.
					listener.onItemClick(item);
				}
			});
			rows.addView(row);
		}
		// A ScrollView takes a single child, so the old column is removed before the new one is
		// added.
		removeAllViews();
		addView(rows);
	}
}
