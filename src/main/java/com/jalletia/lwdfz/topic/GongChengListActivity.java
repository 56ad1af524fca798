/*
 * Shows a single-page list of links for one section of a fixed start page. onCreate reads the
 * section's CSS class name from the intent extra stored under the url string key, then starts the
 * adapter and uses it as the content view. loadPage gathers each link item inside that class's div
 * and always marks the page as the last; tapping an item opens YBYBSTopicContentActivity.
 */
package com.jalletia.lwdfz.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GongChengListActivity extends MyPageActivity {
	/**
	 * Set before startLoading is called, because loadPage builds its selector from it.
	 */
	String className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		className = getIntent().getStringExtra(IntentHelper.getString(R.string.url));
		GongChengTopicAdapter adapter = new GongChengTopicAdapter(this);
		adapter.startLoading("http://www.18183.com/lwdfz/");
		setContentView(adapter);
	}
	
	public class GongChengTopicAdapter extends TopicListAdapter {
		public static final String BASE_URL = "http://www.18183.com/lwdfz";

		/** 页面地址 */
		String pageUrl;

		public GongChengTopicAdapter(Context context) {
			super(context);
			setSimpleMode(true);
		}

		@Override
		public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = (TopicItem) getItemAt(position);
			Bundle b = YBYBSTopicContentActivity.createBundle(item.title);
			b.putString(IntentHelper.getString(R.string.url), item.url);
			IntentHelper.startActivity(getContext(), YBYBSTopicContentActivity.class, b);
		}

		@Override
		public Object loadPage(String arg, int curPageIdx) {
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			// With className news the selector is div.news li, which picks every li at any depth
			// under such divs.
			Elements lis = doc.select(String.format("div.%s li", className));
			int liCount = lis.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.get(i)));
			markLastPage();
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			// The first anchor in the li supplies both address and title; an li without one throws
			// a NullPointerException.
			Element tmpE = e.select("a").first();
			item.url = tmpE.attr("href");
			item.title = tmpE.text();
			return item;
		}
	}
}
