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
	
	/**
	 * Static, unlike the other adapters, so it holds no reference to an outer activity instance.
	 */
	public static class YXGTopicAdapter extends TopicListAdapter {
		/** 页面地址 */
		String pageUrl;
		
		/**
		 * Every next-page URL is built from this field, and it is shared by all instances.
		 */
		public static String BASE_URL = "http://www.gamedog.cn/games/lwdfz";

		public YXGTopicAdapter(Context context) {
			super(context);
			setSimpleMode(true);
		}

		@Override
		public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = (TopicItem) getItemAt(position);
			// The title and URL are handed to the content page through launch instead of a Bundle
			// built here.
			YXGTopicContentActivity.launch(getContext(), item.title, item.url, YXGTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String arg, int curPageIdx) {
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			List<TopicItem> items = new ArrayList<>();
			HtmlParser p = new HtmlParser(pageUrl);
			Document doc = p.parse();
			Elements lis = doc.f("div.newslefttingty > ul > li");
			int liCount = lis.size();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.b(i)));
			// 下一页
			Element nextLink = doc.f("a:contains(下一页)").k();
			if (nextLink == null || !nextLink.I("href"))
				markLastPage();
			else
				pageUrl = String.format("%s/%s", BASE_URL, nextLink.H("href"));
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.f("a").k();
			item.url = tmpE.H("href");
			item.title = tmpE.E();
			tmpE = e.f("span.newstime").k();
			// Time is optional: an item without span.newstime keeps time unset.
			if (tmpE != null)
				item.time = tmpE.E();
			return item;
		}
	}
}
