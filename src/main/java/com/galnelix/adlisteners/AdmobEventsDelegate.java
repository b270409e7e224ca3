/*
 * Handles AdMob banner events for a banner container. The constructor stores the view, context and
 * container in static fields, so the most recently constructed delegate's values are used by every
 * instance. While the banner manager lists AdMob as active, a loaded ad replaces the container's
 * contents with the view and is reported to the manager and the app. A failure clears the banner
 * flag, empties the container and moves to the next provider.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdmobEventsDelegate extends AdListener {
	private static AdView adView;
	private static Context mContext;
	private static BannerAdContainer mBac;


	 public AdmobEventsDelegate(final BannerAdContainer bac, final Context mainContext, final AdView ad) {
			adView = ad;
			mContext = mainContext;
			mBac = bac;
	}
	
	@Override
	public void onAdLoaded() {
		if (BannerAdsManager.isProviderActive("Google Admob")) {			
			// The view fills the container's width and wraps its content height; removing existing
			// children first means a repeated load does not add the view twice.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					mBac.removeAllViews();
					mBac.addView(adView, params);
					BannerAdsManager.getInstance().providerLoadedSuccess("Google Admob");
					AdsATALog.i("#PROVIDER =ADMOB=(Banner) AD AVAILABLE");
			BannerAdListener.notifyBannerLoad();
		}
	}

	@Override
	public void onAdFailedToLoad(int arg0) {
		if (BannerAdsManager.isProviderActive("Google Admob")) {
		    InitializationStatus.isBannerAvailable = false;
			AdsATALog.i("#PROVIDER =ADMOB=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			// The container is emptied before the manager tries the next provider, so that
			// provider starts from an empty container.
			mBac.removeAllViews();  
			BannerAdsManager.getInstance().nextProviderToShowAd(mContext,mBac); 
		}
	}
	
	@Override
	public void onAdOpened() {

		
	}

	/**
	 * Leaving the app after a tap is the only signal reported as a banner click; open and close
	 * need no handling.
	 */
	@Override
	public void onAdLeftApplication() {
		BannerAdListener.notifyBannerClicked();
	}

	@Override
	public void onAdClosed() {

		
	}



}
