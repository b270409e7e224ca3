/*
 * Callbacks an app implements to hear about rewarded ads, each naming the provider; completion
 * also carries the reward name and value.
 */
package com.galnelix.adlisteners;

public interface ATARewardedAdListener {
	public void onFirstRewardedLoad(String providerName); 
	public void onRewardedStarted(String providerName);
	public void onRewardedDismissed(String providerName);
	public void onRewardedCompleted(String providerName, String rewardName, String rewardValue);
}
