/*
 * Test helper. start replays the launch path: it builds WelcomeActivity from a launcher intent,
 * idles the main looper for two seconds, then builds MainActivity from the intent the welcome
 * screen asked for. texts walks a view tree and collects the texts it shows.
 */
package com.jalletia.lwdfz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does: WelcomeActivity from the launcher, then the activity it opens,
 * and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Launches WelcomeActivity, waits out the welcome picture, and starts what it asked for. */
	static MainActivity start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		// Two seconds of looper time let the welcome screen's pending work run before its started
		// intent is read.
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	static void texts(View view, StringBuilder out) {
		// Depth-first, parent before children; a TextView with empty text adds nothing, so blank
		// labels leave no blank lines.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void printMainScreen() {
		StringBuilder out = new StringBuilder();
		texts(start().getWindow().getDecorView(), out);
		// Only prints the screen's texts; it asserts nothing.
		System.out.println(out);
	}
}
