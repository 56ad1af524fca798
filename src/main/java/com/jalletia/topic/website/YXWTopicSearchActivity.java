package com.jalletia.topic.website;

import com.jalletia.topic.TopicListAdapter;
import com.jalletia.topic.TopicSearchActivity;

public class YXWTopicSearchActivity extends TopicSearchActivity {

	@Override
	public TopicListAdapter createAdapter() {
		return null;
	}
}
