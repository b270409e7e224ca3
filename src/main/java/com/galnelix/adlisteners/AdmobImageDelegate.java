/*
 * Relays AdMob image interstitial events to InterstitialListener under the name "Google Admob" and
 * ad type "image". Load results count only while the interstitial manager lists AdMob as active.
 * Success marks the image provider loaded and reports the first image load once; failure clears
 * the image availability flag and moves to the next image provider. Opening, leaving the app and
 * closing are reported as started, clicked and closed.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdListener;

public class AdmobImageDelegate extends AdListener {


	@Override
	public void onAdLoaded() {
		if (InterstitialAdsManager.isProviderActive("Google Admob")) {
			InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("Google Admob");
			AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) AD AVAILABLE");
			// The shared firstAdImageLoad flag is cleared only when an app listener exists, so the
			// first-load notice is held back until one is registered.
			if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdImageLoad) ) {
				InterstitialListener.firstAdImageLoad = false;
				InterstitialListener.notifyFirstInterstitialLoad("image","Google Admob");
			}
		}
	}

	@Override
	public void onAdFailedToLoad(int arg0) {
			if (InterstitialAdsManager.isProviderActive("Google Admob")) {
			AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isImageInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
		}
				
	}

	@Override
	public void onAdOpened() {
		InterstitialListener.notifyInterstitialStarted("image","Google Admob");	

	}

	@Override
	public void onAdLeftApplication() {
		InterstitialListener.notifyInterstitialClicked("image","Google Admob");		
	}

	@Override
	public void onAdClosed() {
		InterstitialListener.notifyInterstitialClosed("image","Google Admob");
	}


}
