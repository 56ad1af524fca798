/*
 * Holds an app's name and its store links, so the whole DownloadInfo can travel as a serializable
 * intent extra.
 */
package com.jalletia.util;

import java.io.Serializable;
import java.util.ArrayList;

public class AppDownloadList {

	public static class AppDownloadData implements Serializable {
		/**
		 * Ordinals index AppDownloadListActivity.STORES, so reordering these constants changes the
		 * names shown.
		 */
		public enum SourceType {
			XIAOMI, YINGYONGBAO, BAIDU, QH360
		}

		public SourceType type;
		public String url;
	}

	/** An app and the stores it can be had from. */
	public static class DownloadInfo implements Serializable {
		public final String appName;
		/**
		 * Kept in the order the sources were added.
		 */
		public final ArrayList<AppDownloadData> sources = new ArrayList<AppDownloadData>();

		public DownloadInfo(String appName) {
			this.appName = appName;
		}

		public void addSource(AppDownloadData.SourceType type, String url) {
			AppDownloadData data = new AppDownloadData();
			data.type = type;
			data.url = url;
			sources.add(data);
		}
	}
}
