package com.jalletia.lwdfz;

import android.content.Context;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.lwdfz.topic.YBYBSTopicContentActivity;
import com.jalletia.topic.TopicListAdapter;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

/**
 * Auto-scrolling banner filled from the guide page's HTML.
 */
class TopicBanner extends AutoScrollPicBar {
	
	final TopicTypeActivity topicActivity;
	
	TopicBanner(TopicTypeActivity insideTopicActivity, Context context) {
		super(context);
		this.topicActivity = insideTopicActivity;
	}

	/**
	 * Each li under ul.la_imgtext becomes one banner, in page order. A banner is added to the list
	 * before its fields are filled. Any exception from the lookups propagates to the caller.
	 */
	@Override
	public ArrayList<AutoScrollPicBar.Banner> parseBanners(String srcUrl) throws Exception {
		ArrayList<AutoScrollPicBar.Banner> banners =
			new ArrayList<AutoScrollPicBar.Banner>();
		HtmlParser parser = new HtmlParser(srcUrl, true);
		Element body = parser.getDocument();
		for (Element element : body.select("ul.la_imgtext > li")) {
			AutoScrollPicBar.Banner bnv = new AutoScrollPicBar.Banner();
			banners.add(bnv);
			Element aElement = element.select("a").first();
			bnv.url = aElement.attr("href");
			bnv.title = aElement.text();
			bnv.imageUrl = TopicListAdapter.getImageUrl(element);
		}
		return banners;
	}

	/**
	 * Opens the banner's url with its title as a topic content page.
	 */
	@Override
	public void onBannerClick(AutoScrollPicBar.Banner banner) {
		Context activity = getContext();
		YBYBSTopicContentActivity.open(
				activity, banner.title, banner.url,
				YBYBSTopicContentActivity.class);
	}
}
