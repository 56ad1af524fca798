/*
 * Holds the ad settings statically: adType, read through getAdType, picks the platform, setAd
 * stores its ids, and Options reports whether caching is on, which it is by default.
 */
package com.jalletia.advertise;

/**
 * Ads are a service that can't be had here: this keeps the chosen platform and its ids, and no ad
 * is fetched or shown.
 */
public class AdManager {

	/** The platform this build shows ads of; null shows none. */
	public static MyAd.AdType adType = MyAd.AdType.TYPE_GDT;
	/** The ids that setAd was given. */
	public static MyAd.AdInfo ad;

	public static class Options {
		static boolean cacheEnabled = true;

		public static boolean isCacheEnabled() {
			return cacheEnabled;
		}
	}

	public static MyAd.AdType getAdType() {
		return adType;
	}

	public static void setAd(MyAd.AdInfo adInfo) {
		ad = adInfo;
	}
}
