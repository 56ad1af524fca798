/*
 * Auto-scrolling banner for the guide tab. It scrapes banner entries from a page with jsoup, one
 * per list item under ul.la_imgtext, and opens a topic-content page when one is tapped.
 */
package com.jalletia.lwdfz;

import android.content.Context;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.lwdfz.topic.YBYBSTopicContentActivity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

class TopicBanner extends AutoScrollPicBar {
	
	final TopicTypeActivity topicActivity;
	
	TopicBanner(TopicTypeActivity topicActivity, Context context) {
		super(context);
		this.topicActivity = topicActivity;
	}

	@Override
	public ArrayList<AutoScrollPicBar.Banner> parseBanners(String srcUrl) throws Exception {
		ArrayList<AutoScrollPicBar.Banner> banners =
			new ArrayList<AutoScrollPicBar.Banner>();
		HtmlParser parser = new HtmlParser(srcUrl, true);
		Element doc = parser.getDocument();
		// Each banner is added before its fields are set; an li with no link makes aElement null,
		// and the resulting exception leaves parseBanners through its throws clause.
		for (Element element : doc.select("ul.la_imgtext > li")) {
			AutoScrollPicBar.Banner banner = new AutoScrollPicBar.Banner();
			banners.add(banner);
			Element aElement = element.select("a").first();
			banner.url = aElement.attr("href");
			banner.title = aElement.text();
			banner.imageUrl = TopicListAdapter.getImageUrl(element);
		}
		return banners;
	}

	@Override
	public void onBannerClick(AutoScrollPicBar.Banner banner) {
		// Opens the banner's link as a topic-content page, titled with the banner's text.
		YBYBSTopicContentActivity.open(
				getContext(), banner.title, banner.url,
				YBYBSTopicContentActivity.class);
	}
}
