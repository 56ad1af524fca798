/*
 * Shows one article and its page navigation: onCreate installs a YBYBSUrlHandler, and parseContent
 * extracts title, time and body HTML, then appends the paging block with its links made absolute.
 */
package com.jalletia.lwdfz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentData.Content;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YBYBSTopicContentActivity extends TopicContentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlHandler(new YBYBSUrlHandler(this));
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
		Element headEle = doc.select("div.la_article").first();
		// On failure only the title falls back; time stays unset.
		try {
			res.title = headEle.select("h1").first().text();
			res.time = headEle.select("span:contains(时间)").first().text();
		}
		catch(Exception e) {
			res.title = getDefaultTitle();
		}
		// content
		Element contentEle = doc.select("div.article_box").first();
		// Drops every table that has a descendant whose text contains 18183.
		Elements eles = contentEle.select("table:has(:contains(18183))");
		if (eles != null) {
			eles.remove();
		}
		res.html = contentEle.html();
		// 新页
		Element pagesEle = doc.select("div.la_pag").first();
		if (pagesEle != null) {
			String pages = pagesEle.html();
			// For url .../12/34.html the prefix is .../12/, so href="34_2.html" becomes
			// href=".../12/34_2.html". Every href=" in the block gets the prefix.
			int pIdx = url.lastIndexOf("/");
			if (pIdx != -1) {
				pages = pages.replace("href=\"", "href=\"" + url.substring(0, pIdx+1));
			}
			res.html += pages;
		}
		return res;
	}
}
