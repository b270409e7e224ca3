/*
 * Global mutable Boolean flags shared by the ad managers and providers, all starting false and
 * read or written without synchronization.
 */
package com.galnelix.common;

public class InitializationStatus {
	public static Boolean isSDKInitialized = false;

	// Ad type flags
	public static Boolean isBannerTypeInitialized = false;
	public static Boolean isInterstitialTypeInitialized = false;
	public static Boolean isRewardedTypeInitialized = false;
	public static Boolean isNativeTypeInitialized = false;

	/**
	 * BannerAdsManager.providerLoadedSuccess sets this, and pending banner switches return early
	 * while it is true.
	 */
	public static Boolean isBannerAvailable = false;
	public static Boolean isRewardedAdAvailable = false;
	public static Boolean isNativeAdAvailable = false;

	// Interstitial
	public static Boolean isImageInterstitialAvailable = false;
	/**
	 * ProviderAdColony.showAd clears this when its zone is "off".
	 */
	public static Boolean isVideoInterstitialAvailable = false;
}
