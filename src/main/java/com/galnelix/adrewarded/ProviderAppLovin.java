/*
 * Adapts AppLovin's incentivized interstitial to RewardedProvider. Initialization runs on the UI
 * thread: it initializes the SDK, creates the interstitial and preloads it with a new delegate.
 * Showing uses the activity held weakly from the last initialization.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.AppLovinRewardedDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

/***
 * Class that help to communicate with AppLovin's SDK using AppLovin Rewarded API
 * 
 */
public final class ProviderAppLovin implements RewardedProvider {

	//Status
	private AppLovinIncentivizedInterstitial incentivizedInterstitial;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(Activity activity, String...args) {
		sActivity = new WeakReference<>(activity);
		try
		{
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run()
				{	
					AppLovinSdk.initializeSdk(sActivity.get());
					incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(sActivity.get());
					incentivizedInterstitial.preload(new AppLovinRewardedDelegate());
					AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) INSTANTIATED");
				}
			});
		}
		catch(Exception ex)
		{
			System.out.println (ex);
		}

	}

	@Override
	public void showAd() 
	{
		// Nothing is shown until the UI-thread initialization has created the interstitial.
		if(incentivizedInterstitial != null)
			incentivizedInterstitial.show(sActivity.get(), new AppLovinRewardedDelegate(), new AppLovinRewardedDelegate());
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				// On resume the whole initialization is repeated, recreating and preloading the
				// interstitial, but only while the manager reports AppLovin active; no arguments
				// are passed since none are read.
				if(RewardedAdsManager.isProviderActive("Applovin")) {
					initializeProviderSDK(activity);
				}
				break;
			default:
				break;
		}
	}
}
