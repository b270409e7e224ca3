package com.galnelix.adlisteners;

/**
 * Interface definition for the interstitial ad callbacks.
 * <p/>
 * These callbacks are meant to inform you of what is happening with the
 * interstitial.
 */
public interface ATAInterstitialAdListener {
	/**
	 * In the delegates here adType is "image" or "video", and providerName is the same string
	 * passed to isProviderActive.
	 */
	public void onFirstInterstitialLoad(String adType, String providerName);
	public void onInterstitialStarted(String adType, String providerName);
	public void onInterstitialClicked(String adType, String providerName);
	public void onInterstitialClosed(String adType, String providerName);
}
