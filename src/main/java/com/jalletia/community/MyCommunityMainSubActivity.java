package com.jalletia.community;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.diy.SeekPartnerListActivity;

public class MyCommunityMainSubActivity extends MyMainSubActvity {

	public static Bundle createCommunityBundle(String title, MyCommunityFeedListLoader.FeedFindType findType, String topic) {
		return createBundle(title);
	}

	public static void setSeekPartnerEntry(Bundle bundle, Object icon, Object listener, String label, SeekPartnerListActivity.Config config) {
	}
}
