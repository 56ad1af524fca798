/*
 * Shows one row per download source of the DownloadInfo passed in the intent, labelled with the
 * store name, and opens a tapped source's URL with a view intent so another app handles it.
 */
package com.jalletia.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;

/** The stores of the DownloadInfo under R.string.activity_data; a tap opens the store's page. */
public class AppDownloadListActivity extends MyPageActivity {

	/** Store names by SourceType ordinal. */
	static final String[] STORES = {"小米", "应用宝", "百度", "360"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppDownloadList.DownloadInfo info = (AppDownloadList.DownloadInfo) getIntent()
				.getSerializableExtra(getString(R.string.activity_data));
		MyListView list = new MyListView(this) {
			@Override
			public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
				String url = ((AppDownloadList.AppDownloadData) getItem(position)).url;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}

			@Override
			public View getItemView(int position, View convertView, LayoutInflater inflater) {
				// Recycled rows are reused, so padding and text size are set again on every call
				// but always to the same values.
				TextView row = convertView == null ? new TextView(getContext()) : (TextView) convertView;
				int padding = IntentHelper.getDimen(R.dimen.dp20);
				row.setPadding(padding, padding, padding, padding);
				row.setTextSize(TypedValue.COMPLEX_UNIT_PX, IntentHelper.getDimen(R.dimen.sp16));
				// The type's ordinal picks the label, so BAIDU, with ordinal 2, shows STORES[2].
				row.setText(STORES[((AppDownloadList.AppDownloadData) getItem(position)).type.ordinal()]);
				return row;
			}
		};
		// The rows are added once, in the order of info.sources.
		list.addItems(info.sources);
		setContentView(list);
	}
}
