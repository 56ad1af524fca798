/*
 * Grid of guide tiles for TopicTypeActivity. Each tile carries a TopicEntry tag that decides which
 * activity opens and with what URL. Saved topics open directly; the download target also gets the
 * download list.
 */
package com.jalletia.lwdfz;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.SudokuView;

class GuideGridView extends SudokuView {
    final TopicTypeActivity topicActivity;
	
	GuideGridView(TopicTypeActivity topicActivity,Context context) {
		super(context);
		this.topicActivity = topicActivity;
	}

	@Override
	public void onItemClick(ImageText.Item item) {
		TopicTypeActivity.TopicEntry entry = (TopicTypeActivity.TopicEntry) item.tag;
		// The saved-topics entry has a null URL, so it returns early and never reaches the URL
		// bundle code.
		if (entry.target == SavedTopicListActivity.class) {
			SavedTopicListActivity.open(getContext());
			return;
		}
		Bundle bundle = MyPageActivity.createBundle(item.text);
		if (entry.target == AppDownloadListActivity.class) {
			bundle.putSerializable(IntentHelper.getString(
										R.string.activity_data),
					               topicActivity.createDownloadList());
		}
		// The URL value is passed as stored, including non-URL keys used by some list activities.
		bundle.putString(IntentHelper.getString(R.string.url), entry.url);
		IntentHelper.startActivity(getContext(), entry.target, bundle);
	}
}
