/*
 * Lists articles page by page: loadPage downloads the current page, converts each li of the first
 * main list into a TopicItem, and stores the next-page href in pageUrl or marks the last page.
 * Items open MFTopicContentActivity with their title and address.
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
			// Only page 0 takes its address from arg; later calls continue from the href saved in
			// pageUrl.
			if (curPageIdx == 0)
				pageUrl = arg;
			// 解析topiclist
			HtmlParser p = new HtmlParser(pageUrl, true);
			Document doc = p.parse();
			// If the page has no such list, first() returns null and the chained select throws.
			Elements lis = doc.select("ul.ty-mainList").first().select("li");
			int liCount = lis.size();
			List<TopicItem> items = new ArrayList<>();
			for (int i=0; i<liCount; i++)
				items.add(parseItem(lis.get(i)));
			Element nextLink = doc.select("a:contains(下一页)").first();
			if (nextLink == null || !nextLink.hasAttr("href"))
				markLastPage();
			else
				pageUrl = nextLink.attr("href");
			return items;
		}

		TopicItem parseItem(Element e) {
			TopicItem item = new TopicItem();
			Element tmpE = e.select("h2 > a").first();
			item.url = tmpE.attr("href");
			item.title = tmpE.text();
			tmpE = e.select("img").first();
			item.imageUrl = tmpE.attr("src");
			// get(0) throws IndexOutOfBoundsException when the item has no paragraph, and nothing
			// here catches it.
			tmpE = e.select("p").get(0);
			item.desc = tmpE.text();
			// Time joins the first two spans with an ideographic space, so spans A and B give A,
			// that space, then B. With fewer than two spans the exception is swallowed and time
			// stays unset.
			try {
				Elements spans = e.select("span");
				tmpE = spans.get(0);
				item.time = String.format("%s　%s", tmpE.text(), spans.get(1).text());
			}
			catch (Exception ex) {}
			return item;
		}
	}
}
