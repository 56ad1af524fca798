/*
 * Main tab screen. It passes an ad config to the tab base class, then builds five tabs in display
 * order: guide, video, data, community and chat. The community tab carries a feed bundle with a
 * seek-partner form, and the chat tab carries a room id.
 */
package com.jalletia.lwdfz;

import android.os.Bundle;

import com.jalletia.activity.ActivityHelper;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.activity.TabHelper;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.diy.SeekPartnerListLoadder;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.R;

public class MainActivity extends MyMainTabActivity {

	/**
	 * Only the Gdt slot is filled; the other two ad slots stay null.
	 */
	static ActivityHelper.AdConfig createAdConfig() {
		ActivityHelper.AdConfig adConfig = new ActivityHelper.AdConfig();
		adConfig.setGdtAd("GDT_APP_ID", "GDT_POS_ID", "GDT_MEDIA_ID");
		return adConfig;
	}
	
	public MainActivity() {
		// The ad config must exist before the superclass constructor runs, which is why it comes
		// from a static factory.
		super(createAdConfig());
	}
	
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        TabHelper.TabList config =
        	new TabHelper.TabList();	
        
        config.addTab(false, "攻略", R.drawable.tab_bar_guide_selector,
        		TopicTypeActivity.class, null);
        config.addTab(true, "视频", R.drawable.tab_bar_video_selector,
        		VideoTypeActivity.class, null);
        config.addTab(false, "数据库", R.drawable.tab_bar_find_selector,
        		GameDataTypeActivity.class, null);
        
        // The form's first line is a typed numeric field with both flags true; the remaining three
        // are plain lines with false.
        SeekPartnerListActivity.Config seekConfig =
	        new SeekPartnerListActivity.Config("lwdfz");
	    seekConfig.lines.addTypedLine("帐号", true, true,
	    		SeekPartnerListLoadder.SeekPartnerLineAttr.SeekPartnerLineType.NUM);
	    seekConfig.lines.addLine("王国", false);
	    seekConfig.lines.addLine("性别", false);
	    seekConfig.lines.addLine("我想说", false);
        seekConfig.title = "玩家资料创建";
	    Bundle bundle = MyCommunityMainSubActivity.createCommunityBundle("社区",
        		MyCommunityFeedListLoader.FeedFindType.FETCH, "lwdfz");
        // Attaches the seek-partner entry into the community bundle before that bundle is handed
        // to addTab.
        MyCommunityMainSubActivity.setSeekPartnerEntry(bundle, null, null,
	    		"加好友", seekConfig);
	    config.addTab(true, "社区", R.drawable.tab_bar_community_selector,
	    		 MyCommunityMainSubActivity.class, bundle);
        // Reusing the variable is fine: the community bundle reference was already given to
        // addTab.
        bundle = ChatActivity.createBundle("交流");
        bundle.putString(IntentHelper.getString(com.jalletia.lwdfz.zs.R.string.id), "列王的纷争_shuiqu");
        config.addTab(false, "水区", R.drawable.tab_bar_chat_selector,
	    		ChatActivity.class, bundle);

		// Called only after every tab is added, so the full list is applied at once.
		super.setTabs(config);
    }
}
