/*
 * Builds the search bar that other screens show and turns a search into a launch of the given
 * search activity, with the keyword and game name put in the extras under KEYWORD_KEY and
 * GAME_NAME_KEY.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyEditText;

/** Lists what a site's search finds for the keyword and game name in its bundle. */
public abstract class TopicSearchActivity extends TopicListActivity {

	public static final String KEYWORD_KEY = "keyword", GAME_NAME_KEY = "game_name";

	public static MyEditText.SearchBar createSearchBar(final Context context, String hint, final String gameName, final Class<?> searchActivity) {
		final MyEditText.SearchBar bar = new MyEditText.SearchBar(context);
		bar.edit.setHint(hint);
		bar.button.setOnClickListener(v -> {
			String keyword = bar.edit.getText().toString().trim();
			// A keyword that is empty after trimming starts nothing, so a blank field is ignored.
			if (!keyword.isEmpty()) {
				Bundle b = createBundle(keyword);
				b.putString(KEYWORD_KEY, keyword);
				b.putString(GAME_NAME_KEY, gameName);
				IntentHelper.startActivity(context, searchActivity, b);
			}
		});
		return bar;
	}
}
