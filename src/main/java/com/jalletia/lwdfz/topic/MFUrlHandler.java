/*
 * Passes links to article pages named as two digit runs joined by an underscore to the activity's
 * openUrl, and returns true for every address.
 */
package com.jalletia.lwdfz.topic;

import com.jalletia.util.MyWebView;

class MFUrlHandler implements MyWebView.UrlHandler {
	final MFTopicContentActivity activity;
	
	MFUrlHandler(MFTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("http://www.mofang.com/cok/[\\d]+_[\\d]+\\.html"))
			activity.openUrl(url);
		return true;
	}
}
