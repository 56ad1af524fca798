/*
 * Starts the whole app as the launcher would, through StartApp.start, and checks the main screen.
 * It checks the five tab labels, that the first tab is selected and shown, and that clicking a tab
 * moves the selection and hosts that tab's activity. It also checks that back must be pressed
 * twice to leave.
 */
package com.jalletia.lwdfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.util.ImageText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void startShowsFiveTabsAndTheChosenPage() {
		MainActivity main = StartApp.start();
		ViewGroup bar = main.findViewById(android.R.id.tabs);
		StringBuilder labels = new StringBuilder();
		StartApp.texts(bar, labels);
		assertEquals("攻略\n视频\n数据库\n社区\n水区\n", labels.toString());
		assertTrue(bar.getChildAt(0).isSelected());
		assertTrue(pageText(main).startsWith("攻略\n游戏攻略\n"));

		bar.getChildAt(2).performClick();
		assertTrue(bar.getChildAt(2).isSelected());
		assertFalse(bar.getChildAt(0).isSelected());
		// The tab's activity is held by the local activity manager under the tab's label as its
		// id.
		assertTrue(main.getLocalActivityManager().getActivity("数据库") instanceof GameDataTypeActivity);
		assertTrue(pageText(main).startsWith("数据库\n"));
	}

	static String pageText(MainActivity main) {
		StringBuilder out = new StringBuilder();
		// Reads only the tab content, not the tab bar.
		StartApp.texts(main.findViewById(android.R.id.tabcontent), out);
		return out.toString();
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		MainActivity main = StartApp.start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press is consumed and only shows a toast; no looper time passes before the
		// second press, so that press falls inside the two-second window and finishes the
		// activity.
		assertTrue(main.dispatchKeyEvent(back));
		assertFalse(main.isFinishing());
		TextView toast = (TextView) ShadowToast.getLatestToast().getView();
		assertEquals("再按一次退出软件", toast.getText().toString());
		main.dispatchKeyEvent(back);
		assertTrue(main.isFinishing());
	}
}
