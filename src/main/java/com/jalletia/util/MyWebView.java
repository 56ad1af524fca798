/*
 * A WebView whose tapped links first go to an optional UrlHandler, set through setUrlHandler.
 */
package com.jalletia.util;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {

	/** Gets the links tapped in the page; true when the link was dealt with. */
	public interface UrlHandler {
		boolean handleUrl(String url);
	}

	UrlHandler urlHandler;

	public MyWebView(Context context) {
		super(context);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// With no handler, or when the handler returns false, the WebView loads the link
				// itself.
				return urlHandler != null && urlHandler.handleUrl(url);
			}
		});
	}

	public void setUrlHandler(UrlHandler handler) {
		urlHandler = handler;
	}
}
