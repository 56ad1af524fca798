/*
 * Lists topics page by page: loadPage downloads the current list page, turns each rich-list item
 * into a TopicItem, and either saves the next-page address in pageUrl or marks the last page.
 * Tapping an item opens GQTopicContentActivity with its title and address.
 */
package com.jalletia.lwdfz.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.lwdfz.zs.R;
import com.jalletia.topic.TopicListActivity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GQTopicListActivity extends TopicListActivity {

	@Override
	public TopicListAdapter createAdapter() {
		return new GQTopicAdapter(this);
	}
	
	public class GQTopicAdapter extends TopicListAdapter {
		/** 页面地址 */
		String pageUrl;
		
		public static final String BASE_URL = "http://www.gao7.com";

		public GQTopicAdapter(Context context) {
			super(context);
		}

		@Override
		public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = (TopicItem) getItemAt(position);
			Bundle b = GQTopicContentActivity.createBundle(item.title);
			b.putString(IntentHelper.getString(R.string.url), item.url);
			IntentHelper.startActivity(getContext(), GQTopicContentActivity.class, b);
		}

		@Override
		public Object loadPage(String arg, int curPageIdx) {
			// Page 0 restarts from the given address; later pages ignore arg and use the next-page
			// address saved by the previous call.
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			Elements lis = doc.select("ul.ui-list-rich > li");
			int liCount = lis.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.get(i)));
			// 下一页
			Element nextLink = doc.select("a:contains(下一页)").first();
			if (nextLink == null || !nextLink.hasAttr("href"))
				markLastPage();
			else
				pageUrl = nextLink.attr("href").replace("/zq", BASE_URL);
			return items;
		}

		/**
		 * Each field comes from the first matching child; an item without the title link, desc div
		 * or time span throws a NullPointerException out of loadPage.
		 */
		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.select("a.title").first();
			item.url = tmpE.attr("href");
			item.title = tmpE.text();
			item.imageUrl = getImageUrl(e);
			tmpE = e.select("div.desc").first();
			item.desc = tmpE.text();
			tmpE = e.select("span:contains(时间)").first();
			item.time = tmpE.text();
			return item;
		}
	}
}
