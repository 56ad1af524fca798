/*
 * Shows one article. onCreate builds a save button above a MyWebView and opens the url from the
 * intent. openUrl maps that url through the subclass's resolveUrl, then calls parseContent for
 * page 0 on a background thread. It builds HTML with the escaped title and time in front of the
 * unescaped body. Back on the UI thread it records url and title and loads the HTML with the
 * address as its base, so relative links and pictures resolve. The save button does nothing until
 * a load has succeeded and set url.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;
import com.jalletia.util.ToastHelper;

import java.util.Objects;

/** An article page: the article's title, time and body in a MyWebView, and a button that saves it. */
public abstract class TopicContentActivity extends MyPageActivity {

	MyWebView webView;
	String url, title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyLinearLayout layout = new MyLinearLayout(this);
		Button save = new Button(this);
		save.setText("收藏");
		save.setOnClickListener(v -> {
			if (url != null) {
				SavedTopicListActivity.save(this, title, url, getClass());
				ToastHelper.show(this, "已收藏", Toast.LENGTH_SHORT);
			}
		});
		layout.addView(save);
		webView = new MyWebView(this);
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);
		openUrl(getIntent().getStringExtra(IntentHelper.getString(R.string.url)));
	}

	public void setUrlHandler(MyWebView.UrlHandler handler) {
		webView.setUrlHandler(handler);
	}

	public abstract String resolveUrl(String url);

	/** The address to fetch: one without a scheme ("//host/...") gets http. */
	public String convertUrl(String url) {
		return url.startsWith("//") ? "http:" + url : url;
	}

	public abstract TopicContentData.Content parseContent(String url, int page) throws Exception;

	public String getDefaultTitle() {
		return getIntent().getStringExtra(TITLE_KEY);
	}

	/** Loads the article at url into this page. */
	public void openUrl(String url) {
		final String address = resolveUrl(url);
		new Thread(() -> {
			try {
				// A failing parse is dropped: the page stays blank and url stays unset.
				TopicContentData.Content c = parseContent(address, 0);
				String html = String.format("<h3>%s</h3><p>%s</p>%s", TextUtils.htmlEncode(Objects.toString(c.title, "")),
						TextUtils.htmlEncode(Objects.toString(c.time, "")), c.html);
				runOnUiThread(() -> {
					// The fields are set on the UI thread, where the save click reads them.
					this.url = address;
					title = c.title;
					webView.loadDataWithBaseURL(address, html, "text/html", "UTF-8", null);
				});
			} catch (Exception e) {
			}
		}).start();
	}

	public static void launch(Context context, String title, String url, Class<?> cls) {
		Bundle b = createBundle(title);
		b.putString(IntentHelper.getString(R.string.url), url);
		IntentHelper.startActivity(context, cls, b);
	}

	public static void open(Context context, String title, String url, Class<?> cls) {
		// Does the same as launch.
		launch(context, title, url, cls);
	}
}
