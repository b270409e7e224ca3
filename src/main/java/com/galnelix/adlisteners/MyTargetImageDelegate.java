/*
 * Relays MyTarget image interstitial callbacks to InterstitialListener. Load and no-fill are acted
 * on only while InterstitialAdsManager reports MyTarget as active. A no-fill clears the
 * image-available flag and asks the manager for the next image provider with the stored activity.
 * Display, click and dismiss are forwarded unconditionally, tagged as "image".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;

import ru.mail.android.mytarget.ads.InterstitialAd;

public class MyTargetImageDelegate implements InterstitialAd.InterstitialAdListener {

	@Override
	public void onLoad(InterstitialAd ad) {
		if (InterstitialAdsManager.isProviderActive("MyTarget")) {
			InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("MyTarget");
			AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) AD AVAILABLE");
			// This shares firstAdImageLoad with the Chartboost image delegate, so whichever image
			// provider loads first while a listener is set raises the single first-load event.
			if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdImageLoad) ) {
				InterstitialListener.firstAdImageLoad = false;
				InterstitialListener.notifyFirstInterstitialLoad("image","MyTarget");
			}
		}
	}

	@Override
	public void onNoAd(String reason, InterstitialAd ad) {
		if (InterstitialAdsManager.isProviderActive("MyTarget")) {
			AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isImageInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
		}
	}

	@Override
	public void onDisplay(InterstitialAd ad) {
		InterstitialListener.notifyInterstitialStarted("image","MyTarget");
	}

	@Override
	public void onClick(InterstitialAd ad) {
		InterstitialListener.notifyInterstitialClicked("image","MyTarget");
	}

	@Override
	public void onDismiss(InterstitialAd ad) {
		InterstitialListener.notifyInterstitialClosed("image","MyTarget");
	}
}
