/*
 * Inflates the my_toast layout, sets the text and shows it as a toast's custom view.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.base.R;

public class ToastHelper {

	/** Shows text in the app's toast layout (my_toast). */
	public static void show(Context context, String text, int duration) {
		// The layout's root must be a TextView, or the cast fails.
		TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.my_toast, null);
		view.setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(duration);
		toast.show();
	}
}
