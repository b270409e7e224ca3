/*
 * Turns AdColony rewarded-video events into the library's own notifications. Availability changes
 * count only while the rewarded manager lists AdColony as active. An available ad marks the
 * provider loaded and, once, reports the first load; an unavailable ad clears the global
 * availability flag and asks the manager to move to the next provider. Start, finish and reward
 * callbacks are relayed to RewardedAdListener.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

public class AdColonyRewardedDelegate implements AdColonyAdListener, AdColonyV4VCListener, AdColonyAdAvailabilityListener{
		
    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id)
    {     
        if (RewardedAdsManager.isProviderActive("AdColony")) {
	    	if (available) {
	    		RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("AdColony");
	    		AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) AD AVAILABLE");
			    // firstAdLoad is shared static state, cleared here so the first-load notice fires
			    // once across the rewarded providers; it is not consumed while no app listener is
			    // registered.
			    if ( (RewardedAdListener.events != null) && (RewardedAdListener.firstAdLoad) ) {
			    	RewardedAdListener.firstAdLoad = false;
			    	RewardedAdListener.notifyFirstRewardedLoad("AdColony");
	            }
	    	} else {
	    		AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
	    		InitializationStatus.isRewardedAdAvailable = false;
	    		RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
	    	}
        }
    }

	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		// The reward's name and value come from RewardedAdValues rather than from the AdColony
		// reward object.
		RewardedAdListener.notifyRewardedCompleted("AdColony",RewardedAdValues.name ,RewardedAdValues.value);
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd arg0) {
		// Every finished attempt is reported as a dismissal.
		RewardedAdListener.notifyRewardedDismissed("AdColony");
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd arg0) {
		RewardedAdListener.notifyRewardedStarted("AdColony");
	}
}
