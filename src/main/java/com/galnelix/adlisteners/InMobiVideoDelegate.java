/*
 * Relays InMobi interstitial callbacks to InterstitialListener as video interstitial events. Load
 * and failure matter only while InterstitialAdsManager reports InMobi as active. A failure clears
 * the video-available flag and asks the manager for the next video provider with the stored
 * activity. Show, dismiss and interaction events are forwarded regardless of the active provider.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

public class InMobiVideoDelegate implements IMInterstitialListener {

	@Override
	public void onInterstitialLoaded(IMInterstitial interstitial) {
		if (InterstitialAdsManager.isProviderActive("InMobi")) {
			InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("InMobi");
			AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) AD AVAILABLE");
			if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdVideoLoad) ) {
				InterstitialListener.firstAdVideoLoad = false;
				InterstitialListener.notifyFirstInterstitialLoad("video","InMobi");
			}
		}
	}

	@Override
	public void onInterstitialFailed(IMInterstitial interstitial, String reason) {
		if (InterstitialAdsManager.isProviderActive("InMobi")) {
			AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isVideoInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
		}
	}

	@Override
	public void onShowInterstitialScreen(IMInterstitial interstitial) {
		InterstitialListener.notifyInterstitialStarted("video","InMobi");
	}

	@Override
	public void onDismissInterstitialScreen(IMInterstitial interstitial) {
		InterstitialListener.notifyInterstitialClosed("video","InMobi");
	}

	/**
	 * Any interaction InMobi reports is counted as a click here. The rewarded InMobi delegate
	 * leaves the same callback empty.
	 */
	@Override
	public void onInterstitialInteraction(IMInterstitial interstitial) {
		InterstitialListener.notifyInterstitialClicked("video","InMobi");
	}
}
