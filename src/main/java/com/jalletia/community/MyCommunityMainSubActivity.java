/*
 * Builds the community tab from two bundles. The bundle from createCommunityBundle supplies the
 * topic, and setSeekPartnerEntry nests a second bundle with the seek-partner page's title and
 * Config. onCreate shows a board on channel "feed/" plus the topic. Above it goes a button,
 * labelled with the nested title, that starts SeekPartnerListActivity with that nested bundle.
 */
package com.jalletia.community;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.IntentHelper;

/**
 * The community tab: the topic's feed, a field to post to it, and the seek-partner entry.
 */
public class MyCommunityMainSubActivity extends MyMainSubActvity {

	static final String TOPIC_KEY = "topic";
	static final String SEEK_PARTNER_KEY = "seek_partner";

	/** findType is FETCH, the one way the feed is found. */
	public static Bundle createCommunityBundle(String title, MyCommunityFeedListLoader.FeedFindType findType, String topic) {
		Bundle bundle = createBundle(title);
		bundle.putString(TOPIC_KEY, topic);
		return bundle;
	}

	/** The entry is a button with the label that opens the seek-partner list; icon and listener are left out (null). */
	public static void setSeekPartnerEntry(Bundle bundle, Object icon, Object listener, String label, SeekPartnerListActivity.Config config) {
		Bundle page = createBundle(label);
		page.putSerializable(SeekPartnerListActivity.CONFIG_KEY, config);
		bundle.putBundle(SEEK_PARTNER_KEY, page);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry the seek-partner bundle; without it page is null and getString
		// throws.
		final Bundle page = getIntent().getBundleExtra(SEEK_PARTNER_KEY);
		Button entry = new Button(this);
		entry.setText(page.getString(TITLE_KEY));
		entry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentHelper.startActivity(MyCommunityMainSubActivity.this, SeekPartnerListActivity.class, page);
			}
		});
		LinearLayout board = MyCommunityFeedListLoader.createBoard(this, "feed/" + getIntent().getStringExtra(TOPIC_KEY), "发表");
		// Index 0 puts the entry above the board's input bar.
		board.addView(entry, 0);
		setContentView(board);
	}
}
