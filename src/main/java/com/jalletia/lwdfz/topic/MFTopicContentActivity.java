/*
 * Shows one article: onCreate installs an MFUrlHandler, resolveUrl returns addresses unchanged,
 * and parseContent extracts title, time and body HTML into a Content.
 */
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
		return url;
	}
	
	@Override
	public Content parseContent(String url, int page) throws Exception {
		Content res = new Content();
		HtmlParser p = new HtmlParser(url, true);
		Document doc = p.parse();
		// header
		Element headEle = doc.select("div.publicTitle").first();
		// A missing title block or h1 falls back to the default title, which also replaces a
		// parsed title when only the time span is absent.
		try {
			res.title = headEle.select("h1").first().text();
			res.time = headEle.select("span:contains(时间)").first().text();
		}
		catch(Exception e) {
			res.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.select("div.article-conts").first();
		// ":containsOwn" matches only the elements whose own text holds "礼包福利群", not their
		// ancestors.
		Elements eles = contentEle.select(":containsOwn(礼包福利群)");
		if (eles != null) {
			eles.remove();
		}
		// Inline styles written exactly as COLOR: rgb(255,255,0) switch from yellow to
		// rgb(255,0,0), red; any other spelling of that color is left alone.
		res.html = contentEle.html().replace("COLOR: rgb(255,255,0)", "COLOR: rgb(255,0,0)");
		return res;
	}
}
