/*
 * Robolectric tests of ActivityHelper behavior seen through GameDataTypeActivity. They cover the
 * night-mode overlay following the preference and the ad chosen by AdManager.adType. They also
 * cover the update toast from a received minimum version, and openFile starting a view intent only
 * for a file that exists.
 */
package com.jalletia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.jalletia.advertise.AdManager;
import com.jalletia.advertise.MyAd.AdType;
import com.jalletia.lwdfz.GameDataTypeActivity;
import com.umeng.analytics.f;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

	@Test
	public void nightModeOverlayFollowsTheSetting() {
		ActivityController<GameDataTypeActivity> page = Robolectric.buildActivity(GameDataTypeActivity.class);
		// The preference is written before setup, so the first creation already sees night mode
		// on.
		PreferenceManager.getDefaultSharedPreferences(page.get()).edit().putBoolean("night_mode", true).commit();
		TextView overlay = page.setup().get().overlayHolder.overlayView;
		assertTrue(overlay.isAttachedToWindow());

		PreferenceManager.getDefaultSharedPreferences(page.get()).edit().putBoolean("night_mode", false).commit();
		// Pausing and resuming makes the activity read the preference again. The field clears at
		// once, but the view leaves the window only after the main looper runs its queued work.
		page.pause().resume();
		assertNull(page.get().overlayHolder.overlayView);
		ShadowLooper.idleMainLooper();
		assertFalse(overlay.isAttachedToWindow());
	}

	@Test
	public void onlyTheEntryOfTheAdTypeIsSet() {
		ActivityHelper.AdConfig config = new ActivityHelper.AdConfig();
		// All three entries are set, so each type in the loop finds one and the created ad must
		// report that same type.
		config.setGdtAd("g", "g", "g");
		config.setAppxAd("a", "a", "a");
		config.set360Ad("3", "3", "3");
		GameDataTypeActivity activity = Robolectric.buildActivity(GameDataTypeActivity.class).setup().get();
		for (AdType type : AdType.values()) {
			AdManager.adType = type;
			ActivityHelper.initActivity(activity, config);
			assertSame(type, AdManager.ad.type);
		}
		// Clearing both static fields checks that no type means no ad, and leaves AdManager empty
		// for later tests.
		AdManager.ad = null;
		AdManager.adType = null;
		ActivityHelper.initActivity(activity, config);
		assertNull(AdManager.ad);
	}

	@Test
	public void minVersionAboveOwnVersionAsksForUpdate() {
		GameDataTypeActivity activity = Robolectric.buildActivity(GameDataTypeActivity.class).setup().get();
		ActivityHelper.initActivity(activity, new ActivityHelper.AdConfig());
		f.listener.onDataReceived(Collections.singletonMap(ActivityHelper.APP_MIN_VERSION_KEY, "1"));
		// A minimum of "1" and a map without the key both leave no toast; only "2" brings the
		// update message.
		f.listener.onDataReceived(Collections.<String, String>emptyMap());
		assertNull(ShadowToast.getLatestToast());
		f.listener.onDataReceived(Collections.singletonMap(ActivityHelper.APP_MIN_VERSION_KEY, "2"));
		assertEquals("当前版本过低，请更新到最新版本", ((TextView) ShadowToast.getLatestToast().getView()).getText());
	}

	@Test
	public void openFileViewsAnExistingImageOnly() throws Exception {
		GameDataTypeActivity activity = Robolectric.buildActivity(GameDataTypeActivity.class).setup().get();
		ActivityHelper.openFile(new File(activity.getCacheDir(), "missing.png"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A real temporary file in the cache directory is needed, since the missing file above
		// started nothing.
		File image = File.createTempFile("shot", ".png", activity.getCacheDir());
		ActivityHelper.openFile(image);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
	}
}
