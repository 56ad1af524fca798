/*
 * Shows one article: onCreate installs a GQUrlHandler for links in the page, and parseContent
 * downloads the page and fills a Content with title, time and body HTML.
 */
package com.jalletia.lwdfz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentData.Content;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GQTopicContentActivity extends TopicContentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlHandler(new GQUrlHandler(this));
	}

	@Override
	public String resolveUrl(String url) {
		return convertUrl(url);
	}
	
	@Override
	public Content parseContent(String url, int page) throws Exception {
		Content content = new Content();
		HtmlParser p = new HtmlParser(url, true);
		Document doc = p.parse();
		// header
		Element headEle = doc.select("div.m-article").first();
		// A missing header div or h1 throws here and falls back to the default title. If only the
		// time span is missing, the parsed title is overwritten by the default too.
		try {
			content.title = headEle.select("h1").first().text();
			content.time = headEle.select("div.article-meta > span").first().text();
		}
		catch(Exception e) {
			content.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.select("div.article-body").first();
		Elements eles = contentEle.select("table");
		if (eles != null) {
			// Removal detaches every table from the body, so html() below leaves them out.
			eles.remove();
		}
		content.html = contentEle.html();
		return content;
	}
}
