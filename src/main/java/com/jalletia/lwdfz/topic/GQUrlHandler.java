/*
 * Passes links in the page that fit the detail-page pattern to the activity's openUrl, and returns
 * true for every address.
 */
package com.jalletia.lwdfz.topic;

import com.jalletia.util.MyWebView;

class GQUrlHandler implements MyWebView.UrlHandler {
	final GQTopicContentActivity activity;
	
	GQUrlHandler(GQTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("http://www.gao7.com/sy/qj/detail-[0-9]*\\.shtm"))
			activity.openUrl(url);
		return true;
	}
}
