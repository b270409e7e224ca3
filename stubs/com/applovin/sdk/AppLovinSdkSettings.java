/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

public final class AppLovinSdkSettings {
	private long bannerAdRefreshSeconds;

	public void setBannerAdRefreshSeconds(long seconds) {
		bannerAdRefreshSeconds = seconds;
	}
}
