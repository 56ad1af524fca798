/*
 * Lists a community channel's posts. load clears the items and refills them from
 * CommunityHelper.list, and each row is a recycled TextView showing the user and the content.
 * createBoard wraps such a list under a text field and a button. A click posts the field's text,
 * empties the field and reloads, so the new post shows at the top at once.
 */
package com.jalletia.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;

import standin.CommunityService;

/**
 * A channel's posts, newest first, as the community service hands them back.
 */
public class MyCommunityFeedListLoader extends MyListView {

	/** How the feed is found: FETCH fetches the topic's posts from the service. */
	public enum FeedFindType {
		FETCH
	}

	final String channel;

	public MyCommunityFeedListLoader(Context context, String channel) {
		super(context);
		this.channel = channel;
	}

	void load() {
		// Clearing first keeps repeated loads from doubling the rows.
		items.clear();
		addItems(CommunityHelper.list(channel));
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		// Rows are plain TextViews, so a recycled view can be cast back and reused.
		TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
		CommunityService.Post post = (CommunityService.Post) getItem(position);
		view.setText(post.user + "：" + post.content);
		return view;
	}

	/** The channel's posts under a field and a button (labelled action) that posts the field's text. */
	public static LinearLayout createBoard(Context context, String channel, String action) {
		final MyCommunityFeedListLoader list = new MyCommunityFeedListLoader(context, channel);
		final EditText field = new EditText(context);
		Button send = new Button(context);
		send.setText(action);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommunityHelper.post(list.channel, field.getText().toString());
				field.setText("");
				list.load();
			}
		});
		LinearLayout bar = new LinearLayout(context);
		bar.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(send);
		MyLinearLayout board = new MyLinearLayout(context);
		board.addView(bar);
		// Height 0 with weight 1 lets the list take the height left under the input bar.
		board.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		// Fills the list once before the board is returned.
		list.load();
		return board;
	}
}
