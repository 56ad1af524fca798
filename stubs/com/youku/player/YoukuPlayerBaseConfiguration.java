package com.youku.player;

/**
 * Stand-in for the video player SDK, which can't be had here: it holds no player, so exit has
 * nothing to release.
 */
public class YoukuPlayerBaseConfiguration {

	public static void exit() {
	}
}
