/*
 * Loads the guide site's search results page by page and opens a tapped result in the site's
 * article viewer. loadPage builds the query URL on the first page and parses each result block
 * into a TopicItem. It then stores the link to the following page in pageUrl, so pages must be
 * requested in order starting at zero.
 */
package com.jalletia.topic.website;

import android.view.View;
import android.widget.AdapterView;

import com.jalletia.lwdfz.topic.YBYBSTopicContentActivity;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.util.HtmlParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** Search results from the guide site's search page; a result opens as the site's article page. */
public class YXWTopicSearchActivity extends TopicSearchActivity {

	static final String SEARCH_URL = "http://so.18183.com/search?q=";

	@Override
	public TopicListAdapter createAdapter() {
		return new TopicListAdapter(this) {
			String pageUrl;

			@Override
			public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
				TopicItem item = (TopicItem) getItemAt(position);
				TopicContentActivity.launch(getContext(), item.title, item.url, YBYBSTopicContentActivity.class);
			}

			@Override
			public Object loadPage(String arg, int curPageIdx) {
				// Only the first page builds the URL, from the game name and keyword joined by a
				// space, and arg is never read. For a game "G" and keyword "k" the encoded query
				// ends in "G+k".
				if (curPageIdx == 0)
					pageUrl = SEARCH_URL + URLEncoder.encode(getIntent().getStringExtra(GAME_NAME_KEY) + " "
							+ getIntent().getStringExtra(KEYWORD_KEY), StandardCharsets.UTF_8);
				Document doc = new HtmlParser(pageUrl).parse();
				List<TopicItem> items = new ArrayList<>();
				for (Element e : doc.select("div.result")) {
					TopicItem item = new TopicItem();
					Element a = e.selectFirst("h3 > a");
					item.url = a.absUrl("href");
					item.title = a.text();
					item.desc = e.select("p").text();
					item.imageUrl = getImageUrl(e);
					items.add(item);
				}
				pageUrl = nextPage(doc);
				return items;
			}
		};
	}
}
