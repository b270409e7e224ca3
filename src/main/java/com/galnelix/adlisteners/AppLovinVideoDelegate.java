/*
 * Relays AppLovin video interstitial callbacks to the shared static state and notify methods in
 * InterstitialListener. Load success and failure are acted on only while InterstitialAdsManager
 * reports Applovin as the active provider. A failure clears the shared video-available flag and
 * asks the manager for the next video provider, passing the activity stored in
 * InterstitialListener. Display, hide and click events are forwarded whatever provider is active,
 * tagged as "video".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinVideoDelegate implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

	@Override
	public void adReceived(AppLovinAd arg0) {
		if (InterstitialAdsManager.isProviderActive("Applovin")) {
			InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("Applovin");
			AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) AD AVAILABLE");
			// The first-load flag is cleared only when an app listener is attached, so a load that
			// happens while events is null leaves the flag set, and the first-load event fires on
			// a later load instead.
			if ( (InterstitialListener.events != null) && (InterstitialListener.firstAdVideoLoad) ) {
				InterstitialListener.firstAdVideoLoad = false;
				InterstitialListener.notifyFirstInterstitialLoad("video","Applovin");
			}
		}
	}

	@Override
	public void failedToReceiveAd(int arg0) {
		if (InterstitialAdsManager.isProviderActive("Applovin")) {
			AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isVideoInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
		}
	}

	@Override
	public void adDisplayed(AppLovinAd arg0) {
		InterstitialListener.notifyInterstitialStarted("video","Applovin");
	}

	@Override
	public void adHidden(AppLovinAd arg0) {
		InterstitialListener.notifyInterstitialClosed("video","Applovin");
	}

	@Override
	public void adClicked(AppLovinAd arg0) {
		InterstitialListener.notifyInterstitialClicked("video","Applovin");
	}
}
