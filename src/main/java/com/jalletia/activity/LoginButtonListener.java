/*
 * Signs the user in through CommunityHelper.login when the title bar's button is clicked, then
 * shows the returned user name in a short toast after a label.
 */
package com.jalletia.activity;

import android.view.View;
import android.widget.Toast;

import com.jalletia.community.CommunityHelper;
import com.jalletia.util.ToastHelper;

/**
 * The title bar's action button: signs in.
 */
class LoginButtonListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		ToastHelper.show(v.getContext(), "已登录：" + CommunityHelper.login(), Toast.LENGTH_SHORT);
	}
}
