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
		// Uses the one-argument HtmlParser constructor, as the YXG list does; the other sites pass
		// true as well.
		HtmlParser p = new HtmlParser(url);
		Document doc = p.parse();
		// header
		Element headEle = doc.f("div.newstextleft").k();
		// Any exception here replaces the title with the default title and leaves time unset.
		try {
			res.title = headEle.f("h1").k().E();
			res.time = headEle.f("span").k().E();
		}
		catch(Exception e) {
			res.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.f("div.news_neirong").k();
		// The body HTML is stored as it is; nothing is removed first, unlike the other content
		// pages.
		res.html = contentEle.L();
		return res;
	}
}
