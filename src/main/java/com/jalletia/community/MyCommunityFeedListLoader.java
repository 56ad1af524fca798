package com.jalletia.community;

public class MyCommunityFeedListLoader {

	public enum FeedFindType {
		FETCH
	}
}
