/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** Shows the interstitial that the SDK's ad service loaded, if there is one. */
public final class AppLovinInterstitialAdDialog {
	private final AppLovinSdk sdk;
	private AppLovinAdDisplayListener displayListener;
	private AppLovinAdClickListener clickListener;

	AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
		clickListener = listener;
	}

	public void show() {
		AppLovinAd ad = sdk.getAdService().takeAd(AppLovinAdSize.INTERSTITIAL);
		if (ad == null || displayListener == null)
			return;
		displayListener.adDisplayed(ad);
		displayListener.adHidden(ad);
	}
}
