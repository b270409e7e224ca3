/*
 * Uses an InMobi interstitial as a rewarded ad and relays its callbacks to RewardedAdListener.
 * Load and failure are acted on only while RewardedAdsManager reports InMobi as active, and a
 * failure moves the manager to the next provider. This listener has no completion callback. A
 * dismiss that follows a show is therefore reported as both a completion, carrying
 * RewardedAdValues, and a dismissal.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

public class InMobiRewardedDelegate implements IMInterstitialListener {
	/**
	 * Set when the screen is shown and cleared on dismiss. A dismiss with no show before it
	 * reports nothing, and each show yields at most one completion and one dismissal.
	 */
	private boolean isShown = false;

	@Override
	public void onInterstitialLoaded(IMInterstitial interstitial) {
		if (RewardedAdsManager.isProviderActive("InMobi")) {
			RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("InMobi");
			AdsATALog.i("#PROVIDER =INMOBI=(RewardedAd) AD AVAILABLE");
			if ( (RewardedAdListener.events != null) && (RewardedAdListener.firstAdLoad) ) {
				RewardedAdListener.firstAdLoad = false;
				RewardedAdListener.notifyFirstRewardedLoad("InMobi");
			}
		}
	}

	@Override
	public void onInterstitialFailed(IMInterstitial interstitial, String reason) {
		if (RewardedAdsManager.isProviderActive("InMobi")) {
			AdsATALog.i("#PROVIDER =INMOBI=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isRewardedAdAvailable = false;
			RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
		}
	}

	@Override
	public void onShowInterstitialScreen(IMInterstitial interstitial) {
		isShown = true;
		RewardedAdListener.notifyRewardedStarted("InMobi");
	}

	@Override
	public void onDismissInterstitialScreen(IMInterstitial interstitial) {
		if (isShown) {
			isShown = false;
			RewardedAdListener.notifyRewardedCompleted("InMobi", RewardedAdValues.name, RewardedAdValues.value);
			RewardedAdListener.notifyRewardedDismissed("InMobi");
		}
	}

	@Override
	public void onInterstitialInteraction(IMInterstitial interstitial) {
	}
}
