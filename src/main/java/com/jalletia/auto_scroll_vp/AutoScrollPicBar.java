package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class AutoScrollPicBar extends FrameLayout {

	public static class Banner {
		public String url;
		public String title;
		public String imageUrl;
	}

	public AutoScrollPicBar(Context context) {
		super(context);
	}

	public void load(String url) {
	}

	public abstract ArrayList<Banner> parseBanners(String srcUrl) throws Exception;

	public abstract void onBannerClick(Banner banner);
}
