package com.jalletia.lwdfz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentData.Content;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicContentActivity extends TopicContentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlHandler(new MFUrlHandler(this));
	}

	@Override
	public String resolveUrl(String url) {
		// The URL is used exactly as given.
		return url;
	}
	
	@Override
	public Content parseContent(String url, int page) throws Exception {
		Content res = new Content();
		HtmlParser p = new HtmlParser(url, true);
		Document doc = p.parse();
		// header
		Element headEle = doc.f("div.publicTitle").k();
		// Any exception here, including one on the time, replaces the title with the default
		// title.
		try {
			res.title = headEle.f("h1").k().E();
			res.time = headEle.f("span:contains(时间)").k().E();
		}
		catch(Exception e) {
			res.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.f("div.article-conts").k();
		// ":contains" also matches every ancestor whose text includes "礼包福利群", not only the
		// innermost element.
		Elements eles = contentEle.f(":contains(礼包福利群)");
		if (eles != null) {
			eles.i();
		}
		// Recolours the inline yellow to red. It matches only this exact spelling, with no spaces
		// after the commas.
		res.html = contentEle.L().replace("COLOR: rgb(255,255,0)", "COLOR: rgb(255,0,0)");
		return res;
	}
}
