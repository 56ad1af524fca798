/*
 * Holds the shared activity plumbing that the app's screens call. It covers ad and analytics setup
 * at start, the double-press back-to-exit rule, the fixed init order for activities, image
 * viewing, tile item building, and the night-mode dimming overlay. Overlay state lives in an
 * OverlayHolder that each activity owns. The lifecycle helpers onForeground, onLeave and setupPage
 * each set the current activity or re-read night mode before calling updateOverlay, so the overlay
 * follows the latest setting.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.advertise.AdManager;
import com.jalletia.advertise.MyAd;
import com.jalletia.advertise.MyAd.AdType;
import com.jalletia.base.ActivityTracker;
import com.jalletia.community.CommunityHelper;
import com.jalletia.options.NightMode;
import com.jalletia.umeng.UmengHelper;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyCacheManager;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyPage;
import com.jalletia.util.R;
import com.jalletia.util.SudokuView;
import com.jalletia.util.ToastHelper;
import com.umeng.analytics.f;
import com.youku.player.YoukuPlayerBaseConfiguration;

import java.io.File;
import java.util.ArrayList;

public class ActivityHelper {

	static final String APP_MIN_VERSION_KEY = "app_min_version";
	
	/**
	 * 各广告平台的配置
	 */
	static public class AdConfig {
		MyAd.AdInfo gdtAd =  null;
		MyAd.AdInfo appxAd = null;
		MyAd.AdInfo ad360;
		
	    private MyAd.AdInfo createAd(AdType adType, String appID, String posID, String mediaID) {
	    	MyAd.AdInfo ad = new MyAd.AdInfo();
	    	ad.type = adType;
	    	ad.appId = appID;
	    	ad.posId = posID;
	    	ad.mediaId = mediaID;
	    	return ad;
	    }
	    
		public void setGdtAd(String appID, String posID, String mediaID) {
			gdtAd = createAd(AdType.TYPE_GDT, appID, posID, mediaID);
		}
		
		public void setAppxAd(String appID, String posID, String mediaID) {
			appxAd = createAd(AdType.TYPE_APPX, appID, posID, mediaID);
		}
		
		public void set360Ad(String appID, String posID, String mediaID) {
			ad360 = createAd(AdType.TYPE_360, appID, posID, mediaID);
		}
	}
	
	/**
	 * The ad slot is chosen by AdManager.getAdType(); when that returns null no ad is set at all.
	 */
	static public void initActivity(Activity activity, AdConfig adConfig) {
		IntentHelper.init(activity);
		AdType adType = AdManager.getAdType();
		if (adType != null) {
			switch(adType) {
			case TYPE_GDT:	AdManager.setAd(adConfig.gdtAd);
								break;
			case TYPE_APPX:	AdManager.setAd(adConfig.appxAd);
								break;
				case TYPE_360:AdManager.setAd(adConfig.ad360);
			}
		}
		UmengHelper.init(activity, false);
		f.d(activity);
		f.a(new UmengCallback(activity));
		CommunityHelper.init(activity);
		
		if (AdManager.Options.isCacheEnabled()) {
			MyCacheManager.init(activity);
		}
	}
	
	
	static public class ExitState {
		/**
		 * Starting far in the past makes the first press always count as more than 2000 ms after
		 * the last one, so it only shows the toast.
		 */
		public long lastBackTime = -9999;
		public String exitMessage = "再按一次退出软件";
		public boolean killProcess = false;
	}
	
	// 两秒内再次按返回键才退出
	static public boolean handleBackKey(Activity activity, KeyEvent event, ExitState state) {
		if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		long curTime = System.currentTimeMillis();
		if (curTime-state.lastBackTime > 2000) {
			ToastHelper.show(activity.getApplicationContext(), state.exitMessage, Toast.LENGTH_SHORT);
			state.lastBackTime = curTime;
		} else {
			activity.finish();
			// With killProcess set, the database and player are closed before System.exit(0) ends
			// the whole process, not just this activity.
			if (state.killProcess) {
				MyDBManager.close();
				YoukuPlayerBaseConfiguration.exit();
				System.exit(0);
			}
		}
		return true;
	}

	static public void initMyActivity(MyActivity activity) {
		activity.initWindow();
		activity.initViews();
		activity.initOptions(false);
	}
	
	/**
	 * Page and title bar are set up before the window, views and options sequence of
	 * initMyActivity.
	 */
	static public void initPageActivity(MyPageActivity activity) {
		activity.initPage();
		activity.initTitleBar();
		initMyActivity(activity);
	}
	
	/**
	 * Files that do not exist are silently ignored.
	 */
	static public void openFile(File file) {
		if (file.exists()) {
			viewImage(Uri.fromFile(file));
		}
	}
	
	static public void viewImage(Uri uri) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);//动作，查看
		intent.setDataAndType(uri, "image/*");//设置路径以及文件类型
		// Started from the activity ActivityTracker holds as current, which the onForeground and
		// onLeave helpers keep updated.
		ActivityTracker.getCurrent().startActivity(intent);
	}

	static public class ActivityLaunch {
		public Class<? extends Activity> target;
		public Bundle extras = null;

		public ActivityLaunch(Class<? extends Activity> target, Bundle extras) {
			this.target = target;
			this.extras = extras;
		}
	}
	
	static public class PageItems {
		public ArrayList<ImageText.Item> items = new ArrayList<ImageText.Item>();
		
		/**
		 * A null extra is replaced by a bundle built from the title, so every launched page gets
		 * at least its title.
		 */
		public void addItem(String title, int imgID, Class<? extends Activity> target, Bundle extra) {
			if (extra == null) {
				extra = MyPageActivity.createBundle(title);
			}
			ActivityLaunch activityLaunch = new ActivityLaunch(target, extra);
			ImageText.Item imageText = new ImageText.Item(title, imgID, activityLaunch);
			items.add(imageText);
		}
		
		public void addSudokuItem(SudokuView.Cell item) {
			items.add(item.item);
		}
	}

	/**
	 * Per-activity overlay state; overlayView is non-null exactly while the dimming view is
	 * attached to the window.
	 */
	static public class OverlayHolder {
		public TextView overlayView = null;
		public boolean enabled = false;
		public boolean suspended = false;
		public boolean forceHidden = false;
		public Activity activity = null;
		
		public OverlayHolder(Activity activity) {
			this.activity = activity;
		}
	}
	
	static public void initPage(MyPage page) {
		page.setActionButton(R.drawable.login_white, new LoginButtonListener());
	}
	
	// 夜间模式下在窗口上覆盖一层半透明的黑色遮罩
	static public void updateOverlay(OverlayHolder holder) {
		// Removal runs first so that turning night mode off, or forcing the overlay hidden,
		// detaches the view before the add check runs.
		if ((holder.forceHidden || !NightMode.isEnabled()) && 
			 holder.overlayView != null                       ) {
			WindowManager wm = (WindowManager) holder.activity.getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(holder.overlayView);
			holder.overlayView = null;
		}
		
		// Adds only when no overlay exists yet, so repeated calls with night mode on keep a single
		// view.
		if (NightMode.isEnabled() &&
			holder.overlayView == null      &&
		    !holder.forceHidden  			 ) {
			holder.overlayView = new TextView(holder.activity) ;
			holder.overlayView.setBackgroundColor(0x99000000);
			
			WindowManager.LayoutParams lparams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.FILL_PARENT,
					WindowManager.LayoutParams.FILL_PARENT,
					WindowManager.LayoutParams.TYPE_APPLICATION,
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | // Allow touch events
							WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // and keep focus
																			// on the app
					PixelFormat.TRANSLUCENT);
							
			lparams.gravity = Gravity.BOTTOM;
			lparams.y = 10;
							
	    	WindowManager wm = (WindowManager) holder.activity.getSystemService(Context.WINDOW_SERVICE);
	    	wm.addView(holder.overlayView, lparams);
		}
		
	}
	
	static public void overrideTransition(Activity activity, boolean gotoForeground) {
		if (gotoForeground) {
			activity.overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
				                               R.anim.umeng_fb_slide_out_from_left );
		} else {
			activity.overridePendingTransition(R.anim.umeng_fb_slide_in_from_left,
				                               R.anim.umeng_fb_slide_out_from_right );
		}
	}
	
	static public void onForeground(OverlayHolder holder) {
		ActivityTracker.setCurrent(holder.activity);
		// Night mode is re-read before updateOverlay, so a setting changed on another screen takes
		// effect on return.
		NightMode.init(holder.activity);
		overrideTransition(holder.activity, true);
		updateOverlay(holder);
	}
	
	static public void onBackground(OverlayHolder holder) {
		overrideTransition(holder.activity, false);
	}

	static public void onLeave(OverlayHolder holder) {
		if (!holder.suspended) {
			f.b(holder.activity);
		}
		ActivityTracker.setCurrent(holder.activity);
		updateOverlay(holder);
	}
	
	/**
	 * Only refreshes the overlay from the holder the page activity already owns.
	 */
	static public void setupPage(MyPageActivity activity) {
		OverlayHolder holder = activity.overlayHolder;
		
		updateOverlay(holder);
	}

}
