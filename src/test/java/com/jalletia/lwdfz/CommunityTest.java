/*
 * Robolectric tests of the community tabs, driven through the UI. Helpers open a tab of the
 * started app, find views by type in layout order, click buttons by text and read back every text
 * on the page. The tests check sign-in and posting, the partner card form's checks with one card
 * per account, and chat order.
 */
package com.jalletia.lwdfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.diy.SeekPartnerListActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

	static Activity tab(int index, String title) {
		MainActivity main = StartApp.start();
		((ViewGroup) main.findViewById(android.R.id.tabs)).getChildAt(index).performClick();
		// The child activity is found by the tab title in the host's LocalActivityManager.
		return main.getLocalActivityManager().getActivity(title);
	}

	static <T extends View> ArrayList<T> find(View view, Class<T> type, ArrayList<T> out) {
		if (type.isInstance(view)) {
			out.add(type.cast(view));
		}
		// Children are visited after the view itself, so results come in depth-first layout order
		// and field indexes follow it.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			find(((ViewGroup) view).getChildAt(i), type, out);
		}
		return out;
	}

	static String click(Activity page, String button) {
		for (Button b : find(page.getWindow().getDecorView(), Button.class, new ArrayList<Button>())) {
			// Every button with matching text is clicked, not just the first.
			if (b.getText().toString().equals(button)) {
				b.performClick();
			}
		}
		// Runs posted work so that list updates are on screen before the texts are collected.
		ShadowLooper.idleMainLooper();
		StringBuilder out = new StringBuilder();
		StartApp.texts(page.getWindow().getDecorView(), out);
		return out.toString();
	}

	static EditText field(Activity page, int index) {
		return find(page.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>()).get(index);
	}

	static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
	}

	@Test
	public void signInAndPostToTheFeed() {
		Activity page = tab(3, "社区");
		find(page.getWindow().getDecorView(), ImageButton.class, new ArrayList<ImageButton>()).get(0).performClick();
		// The sign-in toast carries the user name after its prefix, so stripping the prefix gives
		// the name.
		String user = toast().replace("已登录：", "");
		assertTrue(user.startsWith("玩家"));
		field(page, 0).setText("大家好");
		assertTrue(click(page, "发表").contains(user + "：大家好\n"));
	}

	@Test
	public void cardsAreCheckedListedAndOnePerAccount() {
		Activity community = tab(3, "社区");
		click(community, "加好友");
		Activity page = Robolectric.buildActivity(SeekPartnerListActivity.class,
				shadowOf(community).getNextStartedActivity()).setup().get();
		field(page, 0).setText("12a");
		click(page, "创建");
		assertEquals("帐号只能填数字", toast());
		field(page, 0).setText("");
		field(page, 1).setText("北境");
		click(page, "创建");
		assertEquals("请填写帐号", toast());
		field(page, 0).setText("123");
		assertTrue(click(page, "创建").contains("帐号：123\n王国：北境\n"));
		// A second card for account 123 replaces the first: the list shows the new kingdom and
		// still holds one row.
		field(page, 0).setText("123");
		field(page, 1).setText("南境");
		String texts = click(page, "创建");
		assertTrue(texts.startsWith("加好友\n玩家资料创建\n创建\n帐号：123\n王国：南境\n"));
		assertEquals(1, find(page.getWindow().getDecorView(), ListView.class, new ArrayList<ListView>()).get(0).getCount());
	}

	@Test
	public void chatMessagesShowNewestFirst() {
		Activity page = tab(4, "水区");
		field(page, 0).setText("一");
		click(page, "发送");
		field(page, 0).setText("二");
		String texts = click(page, "发送");
		// The later message must appear before the earlier one in the page text.
		assertTrue(texts.indexOf("：二") < texts.indexOf("：一"));
		assertTrue(texts.startsWith("交流\n发送\n玩家"));
	}
}
