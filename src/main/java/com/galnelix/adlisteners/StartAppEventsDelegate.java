/*
 * Handles StartApp banner callbacks for one banner container. While BannerAdsManager reports
 * StartApp as active, a received view replaces the container's contents and the app is notified. A
 * failure empties the container, clears the banner-available flag and asks the manager to try the
 * next provider with the stored context and container. Clicks are forwarded whatever provider is
 * active.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.BannerListener;

public class StartAppEventsDelegate implements BannerListener {
	private final Context mContext;
	private final BannerAdContainer mBac;

	public StartAppEventsDelegate(final BannerAdContainer bac, final Context context) {
		mContext = context;
		mBac = bac;
	}

	@Override
	public void onReceiveAd(View banner) {
		if (BannerAdsManager.isProviderActive("StartApp")) {
			// The banner fills the container's width and takes its own height.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			mBac.removeAllViews();
			mBac.addView(banner, params);
			BannerAdsManager.getInstance().providerLoadedSuccess("StartApp");
			AdsATALog.i("#PROVIDER =STARTAPP=(Banner) AD AVAILABLE");
			BannerAdListener.notifyBannerLoad();
		}
	}

	@Override
	public void onFailedToReceiveAd(View banner) {
		if (BannerAdsManager.isProviderActive("StartApp")) {
			InitializationStatus.isBannerAvailable = false;
			AdsATALog.i("#PROVIDER =STARTAPP=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			mBac.removeAllViews();
			BannerAdsManager.getInstance().nextProviderToShowAd(mContext, mBac);
		}
	}

	@Override
	public void onClick(View banner) {
		BannerAdListener.notifyBannerClicked();
	}
}
