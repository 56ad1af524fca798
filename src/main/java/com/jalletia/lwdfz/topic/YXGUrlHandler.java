/*
 * Returns true for every link address without opening any, unlike the other site handlers.
 */
package com.jalletia.lwdfz.topic;

import com.jalletia.util.MyWebView;

class YXGUrlHandler implements MyWebView.UrlHandler {
	final YXGTopicContentActivity activity;
	
	YXGUrlHandler(YXGTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		return true;
	}
}
