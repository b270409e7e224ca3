/*
 * Handles MyTarget banner callbacks for one banner container. While BannerAdsManager reports
 * MyTarget as active, a loaded view replaces the container's contents and the app is notified. No
 * fill empties the container, clears the banner-available flag and asks the manager to try the
 * next provider with the stored context and container. Clicks are forwarded regardless of the
 * active provider.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;

import ru.mail.android.mytarget.ads.MyTargetView;

public class MyTargetEventsDelegate implements MyTargetView.MyTargetViewListener {
	private final Context mContext;
	private final BannerAdContainer mBac;

	public MyTargetEventsDelegate(final BannerAdContainer bac, final Context context) {
		mContext = context;
		mBac = bac;
	}

	@Override
	public void onLoad(MyTargetView adView) {
		if (BannerAdsManager.isProviderActive("MyTarget")) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Clearing first ensures the container holds only this banner, even if an earlier load
			// or provider left a view in it.
			mBac.removeAllViews();
			mBac.addView(adView, params);
			BannerAdsManager.getInstance().providerLoadedSuccess("MyTarget");
			AdsATALog.i("#PROVIDER =MYTARGET=(Banner) AD AVAILABLE");
			BannerAdListener.notifyBannerLoad();
		}
	}

	@Override
	public void onNoAd(String reason, MyTargetView adView) {
		if (BannerAdsManager.isProviderActive("MyTarget")) {
			InitializationStatus.isBannerAvailable = false;
			AdsATALog.i("#PROVIDER =MYTARGET=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			mBac.removeAllViews();
			BannerAdsManager.getInstance().nextProviderToShowAd(mContext, mBac);
		}
	}

	@Override
	public void onClick(MyTargetView adView) {
		BannerAdListener.notifyBannerClicked();
	}
}
