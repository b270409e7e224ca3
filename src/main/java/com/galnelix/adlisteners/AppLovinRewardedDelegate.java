/*
 * Bridges AppLovin rewarded-video callbacks to RewardedAdListener. Load results matter only while
 * the rewarded manager lists AppLovin as active. A received ad marks the provider loaded and
 * reports the first rewarded load once; a failure clears the rewarded availability flag and moves
 * to the next provider. Playback start is reported as started, playback end as completed with the
 * configured reward, and a user declining as dismissed.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

public class AppLovinRewardedDelegate implements AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener {
	
	@Override
	public void userDeclinedToViewAd(AppLovinAd arg0) {
		// Declining to watch is reported the same way as a dismissal.
		RewardedAdListener.notifyRewardedDismissed("Applovin");	
	}

	@Override
	public void userOverQuota(AppLovinAd arg0, Map arg1) {
	}

	@Override
	public void userRewardRejected(AppLovinAd arg0, Map arg1) {

	}

	@Override
	public void userRewardVerified(AppLovinAd arg0, Map arg1) {

	}

	@Override
	public void validationRequestFailed(AppLovinAd arg0, int arg1) {

	}

	
	@Override
	public void adReceived(AppLovinAd arg0) {
		if (RewardedAdsManager.isProviderActive("Applovin")) {
			RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("Applovin");
			AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) AD AVAILABLE");
			// Shares the firstAdLoad flag with the AdColony rewarded delegate, so whichever
			// provider loads first while an app listener exists sends the only first-load notice.
			if ( (RewardedAdListener.events != null) && (RewardedAdListener.firstAdLoad) ) {
				RewardedAdListener.firstAdLoad = false;
			    RewardedAdListener.notifyFirstRewardedLoad("Applovin");
            }
		}
	}
	
	@Override
	public void failedToReceiveAd(int arg0) {	
		if (RewardedAdsManager.isProviderActive("Applovin")) {
			AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isRewardedAdAvailable = false;
			// Uses the activity held by RewardedAdListener, since this callback receives none of
			// its own.
			RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
		}
	}
	
	@Override
	public void videoPlaybackBegan(AppLovinAd arg0) {
		RewardedAdListener.notifyRewardedStarted("Applovin");
	}

	@Override
	public void videoPlaybackEnded(AppLovinAd arg0, double arg1, boolean arg2) {
		// Completion is reported whenever playback ends, without looking at the two playback
		// values passed in; the reward name and value come from RewardedAdValues.
		RewardedAdListener.notifyRewardedCompleted("Applovin",RewardedAdValues.name ,RewardedAdValues.value);
	}
	
}
