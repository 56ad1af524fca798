/*
 * Shows a topic list: the subclass's adapter becomes the content and starts loading from the url
 * the intent carries under the key R.string.url names.
 */
package com.jalletia.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.R;

public abstract class TopicListActivity extends MyPageActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TopicListAdapter adapter = createAdapter();
		setContentView(adapter);
		adapter.startLoading(getIntent().getStringExtra(IntentHelper.getString(R.string.url)));
	}

	public abstract TopicListAdapter createAdapter();
}
