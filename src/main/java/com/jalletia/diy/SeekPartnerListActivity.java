/*
 * Builds the seek-partner page from the Config in the intent under CONFIG_KEY, which gives a title
 * and the card's lines. onCreate builds one input field per line in the same order, then a create
 * button, then the card list below. create reads the fields by index against the list's config
 * lines, so fields and lines must stay in step. The first failing line stops everything with a
 * toast; otherwise the card is posted as a map from line name to value, and the fields are
 * cleared.
 */
package com.jalletia.diy;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.diy.SeekPartnerListLoadder.SeekPartnerLineAttr;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ToastHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The players' cards of Config's app, under a form that creates one.
 */
public class SeekPartnerListActivity extends MyPageActivity {

	public static final String CONFIG_KEY = "seek_partner_config";

	public static class Lines implements Serializable {
		/**
		 * Kept in add order, which fixes both the field order and the order of lines on a shown
		 * card.
		 */
		final ArrayList<SeekPartnerLineAttr> lines = new ArrayList<SeekPartnerLineAttr>();

		/** unique: no two listed cards share the line's value; the newest card stands. */
		public void addTypedLine(String name, boolean required, boolean unique, SeekPartnerLineAttr.SeekPartnerLineType type) {
			lines.add(new SeekPartnerLineAttr(name, required, unique, type));
		}

		public void addLine(String name, boolean required) {
			addTypedLine(name, required, false, null);
		}
	}

	public static class Config implements Serializable {
		public final Lines lines = new Lines();
		public String title;
		final String app;

		public Config(String app) {
			this.app = app;
		}
	}

	final ArrayList<EditText> fields = new ArrayList<EditText>();
	SeekPartnerListLoadder list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Config config = (Config) getIntent().getSerializableExtra(CONFIG_KEY);
		MyLinearLayout form = new MyLinearLayout(this);
		TextView title = new TextView(this);
		title.setText(config.title);
		form.addView(title);
		for (SeekPartnerLineAttr line : config.lines.lines) {
			EditText field = new EditText(this);
			// Required lines get a marker appended to their hint.
			field.setHint(line.required ? line.name + "（必填）" : line.name);
			if (line.type == SeekPartnerLineAttr.SeekPartnerLineType.NUM) {
				// NUM lines open the number keyboard; create still checks that the value holds
				// only digits.
				field.setInputType(InputType.TYPE_CLASS_NUMBER);
			}
			fields.add(field);
			form.addView(field);
		}
		Button create = new Button(this);
		create.setText("创建");
		create.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				create();
			}
		});
		form.addView(create);
		list = new SeekPartnerListLoadder(this, config);
		form.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		list.load();
		setContentView(form);
	}

	/** Posts the form's card, or tells which line is wrong and posts nothing. */
	void create() {
		// Insertion order keeps the card's lines in form order.
		LinkedHashMap<String, String> card = new LinkedHashMap<String, String>();
		for (int i = 0; i < fields.size(); i++) {
			SeekPartnerLineAttr line = list.config.lines.lines.get(i);
			String value = fields.get(i).getText().toString();
			// The required check comes before the number check. A NUM line that is empty and not
			// required passes, since [0-9]* matches the empty string, while a value such as "12a"
			// fails.
			String error = line.required && value.isEmpty() ? "请填写" + line.name
					: line.type == SeekPartnerLineAttr.SeekPartnerLineType.NUM && !value.matches("[0-9]*") ? line.name + "只能填数字" : null;
			if (error != null) {
				ToastHelper.show(this, error, Toast.LENGTH_SHORT);
				return;
			}
			card.put(line.name, value);
		}
		list.post(card);
		for (EditText field : fields) {
			field.setText("");
		}
	}
}
