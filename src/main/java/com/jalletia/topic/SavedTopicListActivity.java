/*
 * Stores the saved articles and lists them. All articles live in one string in the saved_topics
 * preferences, one line per article, with title, url and content page class name separated by
 * tabs. save puts the new article first and drops any older line with the same url, so the list
 * runs newest first with no duplicate urls. The page shows the titles, and a tap loads that class
 * by name and launches it with the title and url.
 */
package com.jalletia.topic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyListView;

import java.util.ArrayList;
import java.util.List;

/** 我的收藏: the saved articles, newest first; a tap reopens one in its own content page. */
public class SavedTopicListActivity extends MyPageActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new MyListView(this) {
			{
				addItems(load(getContext()));
			}

			@Override
			public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
				String[] topic = (String[]) getItem(position);
				try {
					// If the class name no longer resolves, the tap does nothing.
					TopicContentActivity.launch(getContext(), topic[0], topic[1], Class.forName(topic[2]));
				} catch (ClassNotFoundException e) {
				}
			}

			@Override
			public View getItemView(int position, View convertView, LayoutInflater inflater) {
				TextView view = new TextView(getContext());
				view.setPadding(20, 20, 20, 20);
				view.setText(((String[]) getItem(position))[0]);
				return view;
			}
		});
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("saved_topics", Context.MODE_PRIVATE);
	}

	/** Title, url and content page class of each saved article, one line each. */
	static List<String[]> load(Context context) {
		List<String[]> topics = new ArrayList<>();
		// An empty store gives one empty line, which is skipped, so the result is an empty list.
		for (String line : prefs(context).getString("topics", "").split("\n"))
			if (!line.isEmpty())
				topics.add(line.split("\t"));
		return topics;
	}

	static void save(Context context, String title, String url, Class<?> cls) {
		StringBuilder s = new StringBuilder(title + "\t" + url + "\t" + cls.getName() + "\n");
		for (String[] topic : load(context))
			if (!topic[1].equals(url))
				s.append(String.join("\t", topic)).append("\n");
		prefs(context).edit().putString("topics", s.toString()).apply();
	}

	public static void open(Context context) {
		IntentHelper.startActivity(context, SavedTopicListActivity.class, createBundle("我的收藏"));
	}
}
