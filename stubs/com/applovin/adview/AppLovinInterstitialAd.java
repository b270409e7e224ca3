/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
	/**
	 * The activity is ignored here, unlike the SDK, whose dialog uses it.
	 */
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Activity activity) {
		return new AppLovinInterstitialAdDialog(sdk);
	}
}
