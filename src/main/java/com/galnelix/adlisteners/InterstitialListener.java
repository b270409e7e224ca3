/*
 * Holds the static state the interstitial delegates share: the app's listener, the activity passed
 * to the manager when switching providers, the manager itself and one first-load flag per ad type.
 * Each notify method forwards to the app listener and does nothing while that listener is null.
 */
package com.galnelix.adlisteners;

import android.app.Activity;

import com.galnelix.controllers.InterstitialAdsManager;

/**
 * Passes the interstitial delegates' events on to the app's {@link ATAInterstitialAdListener}.
 * The app sets {@link #events} and {@link #activity}.
 */
public final class InterstitialListener {
	public static ATAInterstitialAdListener events;
	public static Activity activity;
	public static InterstitialAdsManager interstitialAdsManager = InterstitialAdsManager.getInstance();

	/**
	 * Both flags start true, and each is cleared by the first load of its type that happens while
	 * events is set. The first-load event therefore fires at most once per type.
	 */
	public static boolean firstAdImageLoad = true;
	public static boolean firstAdVideoLoad = true;

	public static void notifyFirstInterstitialLoad(String adType, String providerName) {
		if (events != null)
			events.onFirstInterstitialLoad(adType, providerName);
	}

	public static void notifyInterstitialStarted(String adType, String providerName) {
		if (events != null)
			events.onInterstitialStarted(adType, providerName);
	}

	public static void notifyInterstitialClicked(String adType, String providerName) {
		if (events != null)
			events.onInterstitialClicked(adType, providerName);
	}

	public static void notifyInterstitialClosed(String adType, String providerName) {
		if (events != null)
			events.onInterstitialClosed(adType, providerName);
	}
}
