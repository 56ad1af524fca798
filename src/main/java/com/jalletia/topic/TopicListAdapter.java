package com.jalletia.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.MyListView;

import org.jsoup.nodes.Element;

public abstract class TopicListAdapter extends MyListView {

	public static class TopicItem {
		public String url;
		public String title;
		public String imageUrl;
		public String desc;
		public String time;
	}

	public TopicListAdapter(Context context) {
		super(context);
	}

	public abstract void handleItemClick(AdapterView<?> parent, View view, int position, long id);

	public abstract Object loadPage(String arg, int curPageIdx);

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		handleItemClick(parent, view, position, id);
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		return null;
	}

	public Object getItemAt(int position) {
		return getItem(position);
	}

	public void startLoading(String url) {
	}

	public void setSimpleMode(boolean simple) {
	}

	public void markLastPage() {
	}

	public static String getImageUrl(Element e) {
		return null;
	}
}
