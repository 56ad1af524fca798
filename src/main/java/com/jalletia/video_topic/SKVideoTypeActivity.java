/*
 * Searches the video site for the name from getGameName and lists the results page by page.
 * loadPage parses each video block into a TopicItem and keeps the next page link in pageUrl, so
 * pages load in order from zero. A tap hands the video URL to a view intent.
 */
package com.jalletia.video_topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** The videos that the video site's search finds for the game, page after page; a tap plays one. */
public abstract class SKVideoTypeActivity extends MyMainSubActvity {

	static final String SEARCH_URL = "http://www.soku.com/search_video/q_";

	public abstract String getGameName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TopicListAdapter list = new TopicListAdapter(this) {
			String pageUrl;

			@Override
			public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
				TopicItem item = (TopicItem) getItemAt(position);
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
			}

			@Override
			public Object loadPage(String arg, int curPageIdx) {
				// arg is used only on the first page, as the URL to load.
				if (curPageIdx == 0)
					pageUrl = arg;
				Document doc = new HtmlParser(pageUrl).parse();
				List<TopicItem> items = new ArrayList<>();
				for (Element e : doc.select("div.v")) {
					TopicItem item = new TopicItem();
					// The title comes from the link's title attribute, not its text.
					Element a = e.selectFirst("a[title]");
					item.url = a.absUrl("href");
					item.title = a.attr("title");
					item.imageUrl = getImageUrl(e);
					items.add(item);
				}
				pageUrl = nextPage(doc);
				return items;
			}
		};
		setContent(list);
		// The name is URL-encoded as UTF-8, so a name "A B" ends the URL with "q_A+B".
		list.startLoading(SEARCH_URL + URLEncoder.encode(getGameName(), StandardCharsets.UTF_8));
	}
}
