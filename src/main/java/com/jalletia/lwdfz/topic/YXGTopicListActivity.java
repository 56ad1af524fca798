/*
 * Lists news items page by page with a static adapter, which holds no reference to the outer
 * activity. loadPage downloads the current page, converts each li of the news list into a
 * TopicItem, and saves the next-page address or marks the last page; a tap opens
 * YXGTopicContentActivity through the inherited launch helper.
 */
package com.jalletia.lwdfz.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListActivity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXGTopicListActivity extends TopicListActivity {

	@Override
	public TopicListAdapter createAdapter() {
		return new YXGTopicAdapter(this);
	}
	
	public static class YXGTopicAdapter extends TopicListAdapter {
		/** 页面地址 */
		String pageUrl;
		
		public static String BASE_URL = "http://www.gamedog.cn/games/lwdfz";

		public YXGTopicAdapter(Context context) {
			super(context);
			setSimpleMode(true);
		}

		@Override
		public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = (TopicItem) getItemAt(position);
			YXGTopicContentActivity.launch(getContext(), item.title, item.url, YXGTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String arg, int curPageIdx) {
			// Page 0 starts at arg; later pages read the address saved by the previous call.
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			List<TopicItem> items = new ArrayList<>();
			HtmlParser p = new HtmlParser(pageUrl);
			Document doc = p.parse();
			Elements lis = doc.select("div.newslefttingty > ul > li");
			int liCount = lis.size();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.get(i)));
			// 下一页
			Element nextLink = doc.select("a:contains(下一页)").first();
			if (nextLink == null || !nextLink.hasAttr("href"))
				markLastPage();
			else
				pageUrl = String.format("%s/%s", BASE_URL, nextLink.attr("href"));
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.select("a").first();
			item.url = tmpE.attr("href");
			item.title = tmpE.text();
			// The time span is optional; items without it keep time unset.
			tmpE = e.select("span.newstime").first();
			if (tmpE != null)
				item.time = tmpE.text();
			return item;
		}
	}
}
