/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

import android.content.Context;

/** One SDK for the app; it takes no ids, so every load fills. */
public final class AppLovinSdk {
	private static AppLovinSdk instance;

	private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
	private final AppLovinAdService adService = new AppLovinAdService();

	public static void initializeSdk(Context context) {
		getInstance(context);
	}

	/**
	 * Context ignored; AppLovin reads its SDK key from it.
	 */
	public static synchronized AppLovinSdk getInstance(Context context) {
		if (instance == null)
			instance = new AppLovinSdk();
		return instance;
	}

	public AppLovinSdkSettings getSettings() {
		return settings;
	}

	public AppLovinAdService getAdService() {
		return adService;
	}
}
