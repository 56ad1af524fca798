/*
 * Puts a static front over one shared CommunityService. init creates the service once, post signs
 * in on every call and posts under the returned name, and list reads a channel. init must run
 * before post or list, because both use the service field directly.
 */
package com.jalletia.community;

import android.app.Activity;

import java.util.List;

import standin.CommunityService;
import standin.SignIn;

/**
 * The app's way to the community service and to sign-in.
 */
public class CommunityHelper {

	static CommunityService service;

	public static void init(Activity activity) {
		if (service == null) {
			service = new CommunityService();
		}
	}

	/** Signs in, if no one is, and gives the user's name. */
	public static String login() {
		return SignIn.signIn();
	}

	/** Posts as the signed-in user. */
	public static void post(String channel, Object content) {
		service.post(channel, login(), content);
	}

	/** The channel's posts, newest first. */
	public static List<CommunityService.Post> list(String channel) {
		return service.list(channel);
	}
}
