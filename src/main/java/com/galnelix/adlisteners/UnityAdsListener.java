package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.IUnityAdsListener;

/**
 * A single Unity Ads listener serves both the video interstitial and the rewarded ad, so static
 * flags record which side was set up and which one is currently showing. Providers set the
 * instantiated flag before initializing and the show-start flag before calling show. Playback
 * callbacks are forwarded only for a side with both flags set, and onHide clears the show-start
 * flag after reporting the close. onFetchCompleted sets isLoaded and reports the load for each
 * instantiated side, while onFetchFailed makes each active side fall back to its next provider.
 */
public class UnityAdsListener implements IUnityAdsListener {

    //Status
    public static boolean isLoaded = false;
    //VIDEO INTERSTITIAL FLAG
    public static boolean isInterstitialInstantiated = false;
    public static boolean isInterstitialShowStart = false;
    //REWARDED FLAG
    public static boolean isRewardedInstantiated = false;
    public static boolean isRewardedShowStart = false;

    /**
     * This method will be invoked when the video is started playing
     */
    @Override
    public void onVideoStarted() {
        // The two checks are independent, so if both sides are instantiated and marked as showing,
        // one start is reported to each.
        if (isInterstitialInstantiated && isInterstitialShowStart) {
            InterstitialListener.notifyInterstitialStarted("video", "UnityAds");
        }
        if (isRewardedInstantiated && isRewardedShowStart) {
            RewardedAdListener.notifyRewardedStarted("UnityAds");
        }
    }

    /**Invoked when the video ad finishes playing
     */
    @Override
    public void onVideoCompleted(String s, boolean b) {
        // Both callback arguments are ignored; the reward reported is taken from the static
        // RewardedAdValues fields.
        if (isRewardedInstantiated && isRewardedShowStart) {
            RewardedAdListener.notifyRewardedCompleted("UnityAds", RewardedAdValues.name, RewardedAdValues.value);
        }
    }

    @Override
    public void onShow() {

    }

    /**
     * Invoked when the ad is closed; reports the dismissal for the ad that was being shown.
     */
    @Override
    public void onHide() {
        if (isInterstitialInstantiated && isInterstitialShowStart) {
            // Clearing the flag before notifying means later start or completion callbacks are not
            // attributed to this interstitial until a new show sets it again.
            isInterstitialShowStart = false;
            InterstitialListener.notifyInterstitialClosed("video","UnityAds");
        }

        if (isRewardedInstantiated && isRewardedShowStart) {
            isRewardedShowStart = false;
            RewardedAdListener.notifyRewardedDismissed("UnityAds");
        }
    }

    /**
     * Reports a loaded video interstitial and notifies the first load once.
     */
    public void notifyFirstInterstitialLoad() {
        if(InterstitialAdsManager.isProviderActive("UnityAds")) {
            // The manager is told of the loaded video provider before the first-load event, and
            // only while it reports Unity Ads active.
            InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("UnityAds");
            AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) AD AVAILABLE");
            if (InterstitialListener.events != null) {
                if (InterstitialListener.firstAdVideoLoad) {
                    InterstitialListener.firstAdVideoLoad = false;
                    InterstitialListener.notifyFirstInterstitialLoad("video", "UnityAds");
                }
            }
        }
    }

    /**
     * Reports a loaded rewarded ad and notifies the first load once.
     */
    public void notifyFirstRewardedLoad() {
        if(RewardedAdsManager.isProviderActive("UnityAds")) {
            RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("UnityAds");
            AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) AD AVAILABLE");
            if (RewardedAdListener.events != null) {
                if (RewardedAdListener.firstAdLoad) {
                    RewardedAdListener.firstAdLoad = false;
                    RewardedAdListener.notifyFirstRewardedLoad("UnityAds");
                }
            }
        }
    }
    /** Invoked when UnityAds has successfully loaded content into the cache.
     */
    @Override
    public void onFetchCompleted() {
        // isLoaded is set even when neither side is instantiated, so a provider initialized later
        // can report the load at once.
        isLoaded = true;
        if(isInterstitialInstantiated)
            notifyFirstInterstitialLoad();

        if(isRewardedInstantiated)
            notifyFirstRewardedLoad();
    }

    /** Invoked when UnityAds failed to cache content.
     */
    @Override
    public void onFetchFailed() {
        // Each instantiated and active side falls back separately, so one failed fetch can advance
        // both the interstitial and the rewarded provider chains.
        if(isInterstitialInstantiated && InterstitialAdsManager.isProviderActive("UnityAds")) {
            AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
            InitializationStatus.isVideoInterstitialAvailable = false;
            InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
        }

        if(isRewardedInstantiated) {
            if(RewardedAdsManager.isProviderActive("UnityAds")) {
                AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
                InitializationStatus.isRewardedAdAvailable = false;
                RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
            }
        }
    }
}
