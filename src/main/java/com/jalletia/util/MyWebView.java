package com.jalletia.util;

import android.content.Context;
import android.webkit.WebView;

public class MyWebView extends WebView {

	/** Gets the links tapped in the page; true when the link was dealt with. */
	public interface UrlHandler {
		boolean handleUrl(String url);
	}

	public MyWebView(Context context) {
		super(context);
	}
}
