/*
 * Relays Chartboost rewarded video callbacks to RewardedAdListener. A cache success or failure
 * counts only while RewardedAdsManager reports Chartboost as active. A failure clears the
 * rewarded-available flag and moves the manager on to the next provider, with the activity stored
 * in RewardedAdListener. Display, completion and dismiss pass straight through.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartBoostRewardedDelegate extends ChartboostDelegate {

	@Override
	public void didCacheRewardedVideo(String location) {
		if (RewardedAdsManager.isProviderActive("Chartboost")) {
			RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("Chartboost");
			AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) AD AVAILABLE");
			if ( (RewardedAdListener.events != null) && (RewardedAdListener.firstAdLoad) ) {
				RewardedAdListener.firstAdLoad = false;
				RewardedAdListener.notifyFirstRewardedLoad("Chartboost");
			}
		}
	}

	@Override
	public void didFailToLoadRewardedVideo(String location) {
		if (RewardedAdsManager.isProviderActive("Chartboost")) {
			AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isRewardedAdAvailable = false;
			RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
		}
	}

	@Override
	public void didDisplayRewardedVideo(String location) {
		RewardedAdListener.notifyRewardedStarted("Chartboost");
	}

	@Override
	public void didCompleteRewardedVideo(String location) {
		// The reward name and value come from the static RewardedAdValues fields, not from the SDK
		// callback, so the app receives whatever values those fields hold at completion time.
		RewardedAdListener.notifyRewardedCompleted("Chartboost", RewardedAdValues.name, RewardedAdValues.value);
	}

	@Override
	public void didDismissRewardedVideo(String location) {
		RewardedAdListener.notifyRewardedDismissed("Chartboost");
	}
}
