/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
	void adDisplayed(AppLovinAd ad);
	void adHidden(AppLovinAd ad);
}
