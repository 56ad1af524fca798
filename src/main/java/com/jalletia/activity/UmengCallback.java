/*
 * Listens for online config values. When app_min_version parses to a number above this package's
 * version code, the user gets a long toast asking them to update.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.jalletia.util.ToastHelper;
import com.umeng.analytics.f;

import java.util.Map;

/**
 * Receives the analytics service's online values. An app_min_version above this app's version
 * code tells the user to update.
 */
class UmengCallback implements f.OnlineConfigListener {

	final Activity activity;

	UmengCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataReceived(Map<String, String> values) {
		String minVersion = values == null ? null : values.get(ActivityHelper.APP_MIN_VERSION_KEY);
		if (minVersion == null) {
			return;
		}
		try {
			long own = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
			// Surrounding spaces are trimmed; for example, " 12 " against version code 10 shows
			// the toast.
			if (Long.parseLong(minVersion.trim()) > own) {
				ToastHelper.show(activity, "当前版本过低，请更新到最新版本", Toast.LENGTH_LONG);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// this app's own package is always there
		}
	}
}
