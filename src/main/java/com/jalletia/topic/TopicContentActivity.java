package com.jalletia.topic;

import android.content.Context;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyWebView;

public abstract class TopicContentActivity extends MyPageActivity {

	public void setUrlHandler(MyWebView.UrlHandler handler) {
	}

	public abstract String resolveUrl(String url);

	public String convertUrl(String url) {
		return url;
	}

	public abstract TopicContentData.Content parseContent(String url, int page) throws Exception;

	public String getDefaultTitle() {
		return null;
	}

	public void openUrl(String url) {
	}

	public static void launch(Context context, String title, String url, Class<?> cls) {
	}

	public static void open(Context context, String title, String url, Class<?> cls) {
		launch(context, title, url, cls);
	}
}
