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

public class MFTopicListActivity extends TopicListActivity {
	@Override
	public TopicListAdapter createAdapter() {
		return new MFTopicAdapter(this);
	}

	public class MFTopicAdapter extends TopicListAdapter {
		/** 页面地址 */
		String pageUrl;
		
		public static final String BASE_URL = "http://www.mofang.com/cok";

		public MFTopicAdapter(Context context) {
			super(context);
		}

		@Override
		public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = (TopicItem) getItemAt(position);
			Bundle b = MFTopicContentActivity.createBundle(item.title);
			b.putString(IntentHelper.getString(R.string.url), item.url);
			IntentHelper.startActivity(getContext(), MFTopicContentActivity.class, b);
		}

		@Override
		public Object loadPage(String arg, int curPageIdx) {
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			// Items come only from li elements under ul.ty-mainList.
			Elements lis = doc.f("ul.ty-mainList").k().f("li");
			int liCount = lis.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.b(i)));
			Element nextLink = doc.f("a:contains(下一页)").k();
			if (nextLink == null || !nextLink.I("href"))
				markLastPage();
			else
				pageUrl = nextLink.H("href");
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.f("h2 > a").k();
			item.url = tmpE.H("href");
			item.title = tmpE.E();
			tmpE = e.f("img").k();
			item.imageUrl = tmpE.H("src");
			// The description is taken from the first p in the item.
			tmpE = e.f("p").b(0);
			item.desc = tmpE.E();
			// Time is the first two spans joined by an ideographic space (U+3000). With fewer than
			// two spans the exception is swallowed and time stays unset.
			try {
				Elements spans = e.f("span");
				tmpE = spans.b(0);
				item.time = String.format("%s　%s", tmpE.E(), spans.b(1).E());
			}
			catch (Exception ex) {}
			return item;
		}
	}
}
