package com.jalletia.topic;

import com.jalletia.activity.MyPageActivity;

public abstract class TopicListActivity extends MyPageActivity {

	public abstract TopicListAdapter createAdapter();
}
