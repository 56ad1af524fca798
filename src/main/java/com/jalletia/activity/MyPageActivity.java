/*
 * Builds each page around a MyPage. setup creates the page, gives it the title from the intent's
 * TITLE_KEY extra and installs it as the window content. From then on every setContentView call,
 * by view or by layout id, fills the page's content area instead of replacing the whole window.
 */
package com.jalletia.activity;

import android.os.Bundle;
import android.view.View;

import com.jalletia.util.MyPage;

/**
 * A page: a title bar with the title from createBundle's bundle and an action button, and the
 * page's content below it.
 */
public class MyPageActivity extends MyActivity {

	public static final String TITLE_KEY = "title";

	MyPage page;

	public static Bundle createBundle(String title) {
		Bundle bundle = new Bundle();
		bundle.putString(TITLE_KEY, title);
		return bundle;
	}

	@Override
	void setup() {
		ActivityHelper.initPageActivity(this);
		ActivityHelper.setupPage(this);
	}

	void initPage() {
		page = new MyPage(this);
	}

	void initTitleBar() {
		page.setTitle(getIntent().getStringExtra(TITLE_KEY));
		ActivityHelper.initPage(page);
	}

	@Override
	void initViews() {
		// Calling super skips this class's override, so the page itself becomes the window
		// content.
		super.setContentView(page);
	}

	@Override
	public void setContentView(View view) {
		page.setContent(view);
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}
}
