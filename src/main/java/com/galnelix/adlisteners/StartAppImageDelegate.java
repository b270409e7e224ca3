/*
 * Receives StartApp load and display callbacks for image interstitials and forwards them to the
 * shared static state of InterstitialListener and InitializationStatus. Load results count only
 * while InterstitialAdsManager reports StartApp active. A failure clears the image availability
 * flag and asks the manager for the next image provider, while a success sets the flag and reports
 * the first load once. Click, display and hide are reported as "image" events for StartApp without
 * that check.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;

public class StartAppImageDelegate implements AdEventListener, AdDisplayListener {

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        if(InterstitialAdsManager.isProviderActive("StartApp")) {
            AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
            InitializationStatus.isImageInterstitialAvailable = false;
            InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
        }
    }

    @Override
    public void onReceiveAd(Ad ad) {
        if(InterstitialAdsManager.isProviderActive("StartApp")) {
            InitializationStatus.isImageInterstitialAvailable = true;
            AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD AVAILABLE");
            if (InterstitialListener.events != null) {
                // firstAdImageLoad is cleared before notifying, so the first-load event fires only
                // once. It is consumed only when a listener is registered, so a load while events
                // is null leaves it set for a later load.
                if(InterstitialListener.firstAdImageLoad) {
                    InterstitialListener.firstAdImageLoad = false;
                    InterstitialListener.notifyFirstInterstitialLoad("image","StartApp");
                }
            }
        }
    }

    @Override
    public void adClicked(Ad ad) {
        InterstitialListener.notifyInterstitialClicked("image","StartApp");
    }

    @Override
    public void adDisplayed(Ad ad) {
        InterstitialListener.notifyInterstitialStarted("image","StartApp");
    }

    @Override
    public void adHidden(Ad ad) {
        InterstitialListener.notifyInterstitialClosed("image","StartApp");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD NOT DISPLAYED REASON: "+ad.getNotDisplayedReason());
    }
}
