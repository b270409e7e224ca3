/*
 * Handles StartApp rewarded-video callbacks and relays them through RewardedAdListener's static
 * members and InitializationStatus. Load results are acted on only while RewardedAdsManager
 * reports StartApp active. A failure marks rewarded ads unavailable and moves to the next
 * provider, and a success marks them available and reports the first rewarded load once. Display
 * and hide map to started and dismissed, a click is ignored, and a fully completed video reports
 * the reward held in RewardedAdValues.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.video.VideoListener;

public class StartAppRewardedDelegate implements AdEventListener, AdDisplayListener, VideoListener {

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        if(RewardedAdsManager.isProviderActive("StartApp")) {
            AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
            InitializationStatus.isRewardedAdAvailable = false;
            RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
        }
    }

    @Override
    public void onReceiveAd(Ad ad) {
        if(RewardedAdsManager.isProviderActive("StartApp")) {
            InitializationStatus.isRewardedAdAvailable = true;
            AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD AVAILABLE");
            if (RewardedAdListener.events != null) {
                // As with the image delegate, the first-load flag is consumed only when events is
                // non-null, so a load with no registered listener does not use up the one-time
                // notification.
                if(RewardedAdListener.firstAdLoad) {
                    RewardedAdListener.firstAdLoad = false;
                    RewardedAdListener.notifyFirstRewardedLoad("StartApp");
                }
            }
        }
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        RewardedAdListener.notifyRewardedStarted("StartApp");
    }

    @Override
    public void adHidden(Ad ad) {
        RewardedAdListener.notifyRewardedDismissed("StartApp");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD NOT DISPLAYED REASON: "+ad.getNotDisplayedReason());
    }

    //Called when a rewarded video completed fully and the user should be rewarded
    @Override
    public void onVideoCompleted() {
        // The name and value come from the static RewardedAdValues fields, so they must be set
        // before the video completes; otherwise null is reported for each.
        RewardedAdListener.notifyRewardedCompleted("StartApp", RewardedAdValues.name,RewardedAdValues.value);
    }
}
