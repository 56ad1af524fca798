package com.jalletia.util;

import android.content.Context;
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

	public void setData(Data data, OnItemClickListener listener) {
	}
}
