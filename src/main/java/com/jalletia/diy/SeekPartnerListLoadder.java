/*
 * Lists the cards for one app's channel, "partner/" plus the app name. post sends a card through
 * CommunityHelper and reloads. load turns each post's map into text, one "name：value" line per
 * configured line. It keeps only cards that share no unique line's value with a card met earlier.
 */
package com.jalletia.diy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.community.CommunityHelper;
import com.jalletia.util.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import standin.CommunityService;

/**
 * The players' cards posted for one app, newest first. A card that repeats a newer card's value
 * on a unique line is left out.
 */
public class SeekPartnerListLoadder extends MyListView {

	/** One line of a card; a null type takes any text. */
	public static class SeekPartnerLineAttr implements Serializable {
		public enum SeekPartnerLineType {
			NUM
		}

		final String name;
		final boolean required;
		final boolean unique;
		final SeekPartnerLineType type;

		SeekPartnerLineAttr(String name, boolean required, boolean unique, SeekPartnerLineType type) {
			this.name = name;
			this.required = required;
			this.unique = unique;
			this.type = type;
		}
	}

	final SeekPartnerListActivity.Config config;

	SeekPartnerListLoadder(Context context, SeekPartnerListActivity.Config config) {
		super(context);
		this.config = config;
	}

	void post(Map<String, String> card) {
		CommunityHelper.post("partner/" + config.app, card);
		load();
	}

	void load() {
		ArrayList<String> cards = new ArrayList<String>();
		HashSet<String> seen = new HashSet<String>();
		for (CommunityService.Post post : CommunityHelper.list("partner/" + config.app)) {
			Map<?, ?> card = (Map<?, ?>) post.content;
			boolean shown = true;
			String text = "";
			for (SeekPartnerLineAttr line : config.lines.lines) {
				// seen holds each unique line's name, a newline and its value. Posts come newest
				// first, so of two cards with the same value on a unique line only the newer one
				// shows. A dropped card's values still enter seen, because add runs for every
				// unique line whatever shown already is.
				shown &= !line.unique || seen.add(line.name + "\n" + card.get(line.name));
				text += line.name + "：" + card.get(line.name) + "\n";
			}
			if (shown) {
				// trim drops the last line's trailing newline.
				cards.add(text.trim());
			}
		}
		items.clear();
		addItems(cards);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
		view.setText((String) getItem(position));
		return view;
	}
}
