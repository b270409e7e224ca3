/* Stand-in for the Chartboost SDK, which no registry serves: only what this library calls. */
package com.chartboost.sdk;

/** Receives the SDK's events; each method does nothing unless overridden. */
public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {}
	public void didFailToLoadInterstitial(String location) {}
	public void didDisplayInterstitial(String location) {}
	public void didClickInterstitial(String location) {}
	public void didDismissInterstitial(String location) {}

	public void didCacheRewardedVideo(String location) {}
	public void didFailToLoadRewardedVideo(String location) {}
	public void didDisplayRewardedVideo(String location) {}
	public void didCompleteRewardedVideo(String location) {}
	public void didDismissRewardedVideo(String location) {}
}
