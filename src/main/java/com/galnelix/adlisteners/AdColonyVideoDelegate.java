/*
 * Relays AdColony video interstitial events to InterstitialListener. While the interstitial
 * manager lists AdColony as active, an available ad marks the video provider as loaded and reports
 * the first video load once. An unavailable ad clears the video availability flag and hands over
 * to the next video provider. Ad start and attempt finish are reported as the interstitial
 * starting and closing, with ad type "video".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;

public class AdColonyVideoDelegate implements AdColonyAdListener, AdColonyAdAvailabilityListener{
	
    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id)
    {     
        if (InterstitialAdsManager.isProviderActive("AdColony")) {
	    	if (available) {
	    		InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("AdColony");
	    		AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD AVAILABLE");
	    		// Uses the video-specific first-load flag, so image and video first loads are
	    		// reported separately; the flag stays set while no app listener is registered.
	    		if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdVideoLoad) ) { 
	    			InterstitialListener.firstAdVideoLoad = false;
			    	InterstitialListener.notifyFirstInterstitialLoad("video","AdColony");
	            }
	    	} else {
	    		AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
	    		InitializationStatus.isVideoInterstitialAvailable = false;
	    		InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
	    	}
        }
    }

	@Override
	public void onAdColonyAdStarted(AdColonyAd arg0) {
		InterstitialListener.notifyInterstitialStarted("video","AdColony");
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd arg0) {
		// Every finished attempt is reported as a close.
		InterstitialListener.notifyInterstitialClosed("video","AdColony");
	}
}
