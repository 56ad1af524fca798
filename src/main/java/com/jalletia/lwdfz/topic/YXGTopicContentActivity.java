/*
 * Shows one article: onCreate installs a YXGUrlHandler, resolveUrl defers to the inherited
 * convertUrl, and parseContent fills a Content with title, the first span's text as time, and body
 * HTML.
 */
package com.jalletia.lwdfz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentData.Content;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class YXGTopicContentActivity extends TopicContentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlHandler(new YXGUrlHandler(this));
	}

	@Override
	public String resolveUrl(String url) {
		return convertUrl(url);
	}
	
	@Override
	public Content parseContent(String url, int page) throws Exception {
		Content res = new Content();
		HtmlParser p = new HtmlParser(url);
		Document doc = p.parse();
		// header
		Element headEle = doc.select("div.newstextleft").first();
		try {
			res.title = headEle.select("h1").first().text();
			res.time = headEle.select("span").first().text();
		}
		catch(Exception e) {
			res.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.select("div.news_neirong").first();
		res.html = contentEle.html();
		return res;
	}
}
