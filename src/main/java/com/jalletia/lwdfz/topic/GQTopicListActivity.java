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
			// Only page 0 takes arg. Later pages reuse the pageUrl set from the previous page's
			// next link, so pages must load in order from 0.
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			Elements lis = doc.f("ul.ui-list-rich > li");
			int liCount = lis.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.b(i)));
			// 下一页
			Element nextLink = doc.f("a:contains(下一页)").k();
			// A missing "下一页" (next page) link, or one without an href, ends paging.
			if (nextLink == null || !nextLink.I("href"))
				markLastPage();
			else
				pageUrl = nextLink.H("href").replace("/zq", BASE_URL);
			return items;
		}

		/**
		 * Reads a.title, div.desc and the span whose text contains "时间" (time) from each li.
		 */
		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.f("a.title").k();
			item.url = tmpE.H("href");
			item.title = tmpE.E();
			item.imageUrl = getImageUrl(e);
			tmpE = e.f("div.desc").k();
			item.desc = tmpE.E();
			tmpE = e.f("span:contains(时间)").k();
			item.time = tmpE.E();
			return item;
		}
	}
}
