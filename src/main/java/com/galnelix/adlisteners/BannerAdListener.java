package com.galnelix.adlisteners;

/**
 * Passes the banner delegates' events on to the app's {@link ATABannerListener}.
 * The app sets {@link #events}.
 */
public final class BannerAdListener {
	public static ATABannerListener events;

	public static void notifyBannerLoad() {
		if (events != null)
			events.onBannerLoad();
	}

	public static void notifyBannerClicked() {
		if (events != null)
			events.onBannerClicked();
	}

	public static void notifyBannerFailedToLoad() {
		if (events != null)
			events.onBannerFailedToLoad();
	}
}
