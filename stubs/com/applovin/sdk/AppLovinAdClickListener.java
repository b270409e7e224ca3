/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
