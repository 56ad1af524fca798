/*
 * Shows a chat tab page. It reads the room id from the intent under the key R.string.id names, and
 * shows a community board on channel "chat/" plus that id, with a send button.
 */
package com.jalletia.chat;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.R;

/**
 * The chat room whose id the bundle holds under R.string.id: its messages and a field to send one.
 */
public class ChatActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String room = getIntent().getStringExtra(IntentHelper.getString(R.string.id));
		setContentView(MyCommunityFeedListLoader.createBoard(this, "chat/" + room, "发送"));
	}
}
