/*
 * Drives the game-data screens in Robolectric by tapping visible texts. dataTab builds the data
 * tab on its own, and tap climbs from a text to its clickable ancestor, checks which activity was
 * asked for and builds that activity with the same intent. text flattens a screen into one line
 * per non-empty text, for exact or prefix comparison. MyDBManager is closed after each test.
 */
package com.jalletia.lwdfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalletia.lwdfz.game_data.*;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.MyDBManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {

	/**
	 * Runs after every test, pass or fail, so MyDBManager.close is called once per test.
	 */
	@After
	public void closeDb() {
		MyDBManager.close();
	}

	static String text(Activity a) {
		StringBuilder out = new StringBuilder();
		StartApp.texts(a.getWindow().getDecorView(), out);
		return out.toString();
	}

	static View find(Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		// Matching is by case-insensitive substring, so a heading and a row can both match; the
		// last match in traversal order is taken, and no match throws IndexOutOfBoundsException.
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(found.size() - 1);
	}

	static ImageView pic(Activity a, String text) {
		// Assumes the picture is the first child of the text's parent.
		return (ImageView) ((ViewGroup) find(a, text).getParent()).getChildAt(0);
	}

	/** Taps the text, starts what it asks for. */
	static Activity tap(Activity a, String text, Class<? extends Activity> next) {
		View v = find(a, text);
		// Climbs to the first ancestor with a click listener; if none has one, getParent ends at a
		// parent that is not a View and the cast fails.
		while (!v.hasOnClickListeners()) {
			v = (View) v.getParent();
		}
		v.performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// Builds the next activity from the recorded intent so its extras reach it.
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	static Activity dataTab() {
		return Robolectric.buildActivity(GameDataTypeActivity.class).setup().get();
	}

	@Test
	public void soldierTypeListsItsSoldiers() {
		Activity types = tap(dataTab(), "兵种", SoliderTypeActivity.class);
		assertTrue(text(types).startsWith("兵种\n步兵\n骑兵\n弓兵\n车兵\n"));
		// Checks which drawable resource the picture beside that row was made from.
		assertEquals(R.drawable.solider_qibing, shadowOf(pic(types, "骑兵").getDrawable()).getCreatedFromResId());
		Activity list = tap(types, "步兵", SoliderInfoListActivity.class);
		assertTrue(text(list).startsWith("步兵\n民兵\n近战/步兵\n兵营1级解锁\n攻击10\n攻击距离1\n防御10\n速度20\n"
				+ "负重10\n生命100\n粮食消耗1\n战斗力5\n无\n剑士\n"));
		ViewGroup row = (ViewGroup) find(list, "攻击10").getParent();
		// The eight stats sit in two rows of four cells: the row holding the attack value has four
		// children, and its parent holds two rows.
		assertEquals(4, row.getChildCount());
		assertEquals(2, ((ViewGroup) row.getParent()).getChildCount());
	}

	@Test
	public void buildingListsItsUpgrades() {
		Activity builds = tap(dataTab(), "建筑", BuildTypeActivity.class);
		assertTrue(text(builds).startsWith("建筑\n城堡\n农田\n兵营\n城墙\n"));
		// An exact match, so exactly two upgrade steps, each with two costs and a time, must be
		// listed.
		assertEquals("城堡\n1级升2级\n粮食 400\n木材 400\n00:00:30\n2级升3级\n粮食 1500\n木材 1500\n00:05:00\n",
				text(tap(builds, "城堡", BuildUpdateInfoListActivity.class)));
	}

	@Test
	public void downloadListOpensTheStore() {
		Activity data = dataTab();
		// Integer arithmetic, multiplied before dividing: a 275 px dimension would give 275 * 216
		// = 59400, and / 350 = 169 after truncation.
		assertEquals(data.getResources().getDimensionPixelSize(R.dimen.dp275) * 216 / 350,
				pic(data, "游戏下载").getLayoutParams().height);
		Activity stores = tap(data, "游戏下载", AppDownloadListActivity.class);
		assertEquals("游戏下载\n小米\n应用宝\n百度\n360\n", text(stores));
		((ListView) find(stores, "百度").getParent()).performItemClick(null, 2, 2);
		Intent view = shadowOf(stores).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getDataString().startsWith("http://shouji.baidu.com/"));
	}

	@Test
	public void quotedTypeWithNoSoldiersIsEmpty() {
		// Quoting doubles each single quote and wraps the whole in single quotes.
		assertEquals("'弓''兵'", MyDBManager.quote("弓'兵"));
		Intent intent = new Intent().putExtra("type", "弓'兵");
		// A type with a quote in it matches no soldiers, and the screen then shows no text at all,
		// not even a title.
		assertEquals("", text(Robolectric.buildActivity(SoliderInfoListActivity.class, intent).setup().get()));
	}
}
