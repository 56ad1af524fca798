/*
 * Video tab that reuses the SK video base screen, supplying the game name from string resources;
 * tab changes trigger nothing extra here.
 */
package com.jalletia.lwdfz;

import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTypeActivity;

public class VideoTypeActivity extends SKVideoTypeActivity {

	@Override
	public void onTabChanged(MyTabHost.Tab selectedTab) {
	}

	@Override
	public String getGameName() {
		return IntentHelper.getString(R.string.game_name);
	}

}
