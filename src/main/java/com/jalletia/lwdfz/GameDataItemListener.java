/*
 * Handles taps in the game-data picture list: it builds a bundle titled with the item's text and
 * starts the item's target activity. For the download entry it also attaches the download list
 * from GameDataTypeActivity.
 */
package com.jalletia.lwdfz;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.VerticalPicList;

class GameDataItemListener
	implements VerticalPicList.OnItemClickListener {

	final GameDataTypeActivity activity;
	
	GameDataItemListener(GameDataTypeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(VerticalPicList.Item item) {
		Bundle bundle = MyPageActivity.createBundle(item.title);
		
		// Matches by title text, so this string must equal the title added in
		// GameDataTypeActivity, or no download data is attached.
		if (item.title.equals("游戏下载")) {
			bundle.putSerializable(IntentHelper.getString(R.string.activity_data),
					activity.createDownloadList());
		}
		IntentHelper.startActivity(activity, item.target, bundle);
	}
}
