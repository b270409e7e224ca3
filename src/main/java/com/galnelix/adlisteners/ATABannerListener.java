package com.galnelix.adlisteners;

/**
 * Interface definition for the Banner ad callbacks.
 * <p/>
 * These callbacks are meant to inform you of what is happening with the
 * BannerView.
 */

public interface ATABannerListener {
	/**
	 * Implemented by the app to hear about banner load failures, loads and clicks.
	 */
	void onBannerFailedToLoad();
	void onBannerLoad();
	void onBannerClicked();
}
