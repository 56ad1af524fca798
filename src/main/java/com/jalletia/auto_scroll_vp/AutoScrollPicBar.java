/*
 * Shows a banner carousel. load runs the subclass's parseBanners on a background thread and posts
 * the list to the main thread. There show builds one page per banner, a cropped picture with its
 * title over a half-transparent black strip at the bottom, inside a ViewAnimator. scroll then
 * moves on one page every 4000 ms and schedules itself again while the view stays attached to a
 * window.
 */
package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.jalletia.util.ImageLoader;

import java.util.ArrayList;

/** Banners (picture and title) that move on to the next by themselves; a tap calls onBannerClick. */
public abstract class AutoScrollPicBar extends FrameLayout {

	public static class Banner {
		public String url;
		public String title;
		public String imageUrl;
	}

	final ViewAnimator banners;

	public AutoScrollPicBar(Context context) {
		super(context);
		banners = new ViewAnimator(context);
		addView(banners);
	}

	public void load(final String url) {
		new Thread(() -> {
			try {
				final ArrayList<Banner> list = parseBanners(url);
				// Views may only be built on the main thread, hence the post; a parse failure is
				// dropped and no banners appear.
				new Handler(Looper.getMainLooper()).post(() -> show(list));
			} catch (Exception e) {
			}
		}).start();
	}

	void show(ArrayList<Banner> list) {
		for (final Banner banner : list) {
			FrameLayout view = new FrameLayout(getContext());
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.load(image, banner.imageUrl);
			view.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			TextView title = new TextView(getContext());
			title.setText(banner.title);
			title.setTextColor(Color.WHITE);
			title.setBackgroundColor(0x80000000);
			view.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			view.setOnClickListener(v -> onBannerClick(banner));
			banners.addView(view);
		}
		scroll();
	}

	void scroll() {
		postDelayed(() -> {
			banners.showNext();
			// Once the view is detached the chain stops; showNext on the last page wraps back to
			// the first.
			if (isAttachedToWindow())
				scroll();
		}, 4000);
	}

	public abstract ArrayList<Banner> parseBanners(String srcUrl) throws Exception;

	public abstract void onBannerClick(Banner banner);
}
