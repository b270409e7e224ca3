/*
 * Relays Chartboost image interstitial callbacks to InterstitialListener. Caching and load failure
 * are acted on only while InterstitialAdsManager reports Chartboost as active. A failure clears
 * the shared image-available flag and asks the manager for the next image provider, using the
 * stored activity. Display, click and dismiss are forwarded unconditionally, tagged as "image".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartBoostImageDelegate extends ChartboostDelegate {

	@Override
	public void didCacheInterstitial(String location) {
		if (InterstitialAdsManager.isProviderActive("Chartboost")) {
			InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("Chartboost");
			AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) AD AVAILABLE");
			// firstAdImageLoad is also used by MyTargetImageDelegate, so only the first image
			// load, from either provider, after a listener is attached raises the first-load
			// event.
			if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdImageLoad) ) {
				InterstitialListener.firstAdImageLoad = false;
				InterstitialListener.notifyFirstInterstitialLoad("image","Chartboost");
			}
		}
	}

	@Override
	public void didFailToLoadInterstitial(String location) {
		if (InterstitialAdsManager.isProviderActive("Chartboost")) {
			AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isImageInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
		}
	}

	@Override
	public void didDisplayInterstitial(String location) {
		InterstitialListener.notifyInterstitialStarted("image","Chartboost");
	}

	@Override
	public void didClickInterstitial(String location) {
		InterstitialListener.notifyInterstitialClicked("image","Chartboost");
	}

	@Override
	public void didDismissInterstitial(String location) {
		InterstitialListener.notifyInterstitialClosed("image","Chartboost");
	}
}
