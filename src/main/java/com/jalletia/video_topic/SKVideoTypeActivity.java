package com.jalletia.video_topic;

import com.jalletia.activity.MyMainSubActvity;

public abstract class SKVideoTypeActivity extends MyMainSubActvity {

	public abstract String getGameName();
}
