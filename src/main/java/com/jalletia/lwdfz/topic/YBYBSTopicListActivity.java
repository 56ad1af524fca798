/*
 * Lists articles page by page: loadPage downloads the current page, turns each dl of the list
 * block inside the main div into a TopicItem, and saves the next-page address or marks the last
 * page. Items open YBYBSTopicContentActivity with their title and address.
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

public class YBYBSTopicListActivity extends TopicListActivity {

	@Override
	public TopicListAdapter createAdapter() {
		return new YBYBSTopicAdapter(this);
	}
	
	public class YBYBSTopicAdapter extends TopicListAdapter {
		/** 页面地址 */
		String pageUrl;
		
		public static final String BASE_URL = "http://www.18183.com/lwdfz";

		public YBYBSTopicAdapter(Context context) {
			super(context);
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
			// Page 0 starts at arg; later calls read the address saved in pageUrl.
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			// A page without the main div makes first() return null, and the next select throws.
			Element contentE = doc.select("div.main").first();
			Elements dls = contentE.select("div.la_ls1 > dl");
			int dlCount = dls.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<dlCount; i++)
				items.add(parseItem(dls.get(i)));
			Element nextLink = doc.select("a:contains(下一页)").first();
			if (nextLink == null || !nextLink.hasAttr("href"))
				markLastPage();
			else
				pageUrl = arg + nextLink.attr("href");
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.select("h4 > a").first();
			item.url = tmpE.attr("href");
			item.title = tmpE.text();
			tmpE = e.select("img").first();
			item.imageUrl = tmpE.attr("src");
			// An item without an img or a p throws, since neither lookup checks for absence.
			tmpE = e.select("p").get(0);
			item.desc = tmpE.text();
			return item;
		}
	}
}
