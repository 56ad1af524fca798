package com.jalletia.activity;

import android.view.View;

/**
 * The title bar's action button: signs in.
 */
class LoginButtonListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
}
