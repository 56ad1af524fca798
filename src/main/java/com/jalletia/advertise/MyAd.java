/*
 * Types for the ad platforms and for one platform's app, position and media ids.
 */
package com.jalletia.advertise;

public class MyAd {

	public enum AdType {
		TYPE_GDT, TYPE_APPX, TYPE_360
	}

	/** One ad platform's ids. */
	public static class AdInfo {
		public AdType type;
		public String appId;
		public String posId;
		public String mediaId;
	}
}
