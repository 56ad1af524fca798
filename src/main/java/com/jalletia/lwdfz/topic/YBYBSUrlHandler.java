/*
 * Passes links of the form digits/digits.html, where the file name may also contain underscores,
 * to the activity's openUrl; returns true for every address.
 */
package com.jalletia.lwdfz.topic;

import com.jalletia.util.MyWebView;

class YBYBSUrlHandler implements MyWebView.UrlHandler {
	final YBYBSTopicContentActivity activity;
	
	YBYBSUrlHandler(YBYBSTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url) {
		if (url.matches("http://www.18183.com/lwdfz/[\\d]+/[_\\d]+\\.html"))
			activity.openUrl(url);
		return true;
	}
}
