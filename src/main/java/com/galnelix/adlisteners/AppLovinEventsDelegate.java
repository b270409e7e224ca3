/*
 * Handles AppLovin banner load and click events for the banner container. Every construction
 * overwrites the static view, context and container, so all instances act on the values passed
 * last. While the banner manager lists AppLovin as active, a received ad is reported to the
 * manager, added to the container and announced to the app. A failure clears the banner flag,
 * empties the container and asks for the next provider.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinEventsDelegate implements AppLovinAdLoadListener, AppLovinAdClickListener {
	private static AppLovinAdView adView;
	private static Context mContext;
	private static BannerAdContainer mBac;

	 public AppLovinEventsDelegate(final BannerAdContainer bac, final Context context, final AppLovinAdView ad) {
			adView = ad;
			mContext = context;
			mBac = bac;
	}
	
	@Override
	public void failedToReceiveAd(int arg0) {
		if (BannerAdsManager.isProviderActive("Applovin")) {
			InitializationStatus.isBannerAvailable = false;
			AdsATALog.i("#PROVIDER =APPLOVIN=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			// Emptying the container before switching lets the next provider add its own view.
			mBac.removeAllViews();
			BannerAdsManager.getInstance().nextProviderToShowAd(mContext,mBac); 	
		}
	}
	
	@Override
	public void adReceived(AppLovinAd arg0) {
		if (BannerAdsManager.isProviderActive("Applovin")) {
			BannerAdsManager.getInstance().providerLoadedSuccess("Applovin");
			AdsATALog.i("#PROVIDER =APPLOVIN=(Banner) AD AVAILABLE");
	        // Full width and content height, the same layout the AdMob banner delegate uses.
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						mBac.addView(adView, params);       			
			BannerAdListener.notifyBannerLoad();	
		}
	}
	
	@Override
	public void adClicked(AppLovinAd arg0) {
		// Click forwarding does not check whether AppLovin is the active provider.
		BannerAdListener.notifyBannerClicked();
	}

}
