/*
 * Holds the static state the rewarded delegates share: the app listener, the activity passed to
 * the manager when switching providers, the manager and a single first-load flag. Every notify
 * method forwards to the listener only when it is set.
 */
package com.galnelix.adlisteners;

import android.app.Activity;

import com.galnelix.controllers.RewardedAdsManager;

/**
 * Passes the rewarded delegates' events on to the app's {@link ATARewardedAdListener}.
 * The app sets {@link #events} and {@link #activity}.
 */
public final class RewardedAdListener {
	public static ATARewardedAdListener events;
	public static Activity activity;
	public static RewardedAdsManager rewardedAdsManager = RewardedAdsManager.getInstance();

	/**
	 * Cleared by the first rewarded load, from any of the delegates, that happens while events is
	 * set. The first-load event therefore fires once.
	 */
	public static boolean firstAdLoad = true;

	public static void notifyFirstRewardedLoad(String providerName) {
		if (events != null)
			events.onFirstRewardedLoad(providerName);
	}

	public static void notifyRewardedStarted(String providerName) {
		if (events != null)
			events.onRewardedStarted(providerName);
	}

	public static void notifyRewardedDismissed(String providerName) {
		if (events != null)
			events.onRewardedDismissed(providerName);
	}

	public static void notifyRewardedCompleted(String providerName, String rewardName, String rewardValue) {
		if (events != null)
			events.onRewardedCompleted(providerName, rewardName, rewardValue);
	}
}
