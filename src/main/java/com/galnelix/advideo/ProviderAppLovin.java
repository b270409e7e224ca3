/*
 * Adapts the AppLovin interstitial SDK to InterstitialProvider. Initialization runs on the UI
 * thread: it starts the SDK, requests the next interstitial with a delegate and builds the dialog
 * that showAd displays. The same delegate receives load, display and click callbacks.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.AppLovinVideoDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

public final class ProviderAppLovin implements InterstitialProvider {

	private AppLovinInterstitialAdDialog adDialog;

	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);

		try {
			// A collected activity gives null here, and the exception is only printed.
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AppLovinSdk.initializeSdk(sActivity.get());
					AppLovinSdk sdk = AppLovinSdk.getInstance(sActivity.get());
					AppLovinAdService adService = sdk.getAdService();

					AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) INSTANTIATED");

					AppLovinVideoDelegate delegate = new AppLovinVideoDelegate();

					adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, delegate);

					// adDialog stays null until this runnable has run, so showAd called earlier
					// throws.
					adDialog = AppLovinInterstitialAd.create(sdk, sActivity.get());

					adDialog.setAdDisplayListener(delegate);
					adDialog.setAdClickListener(delegate);
				}
			});
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}

	@Override
	public void showAd() {
		adDialog.show();
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				// Initialization is repeated on resume only while AppLovin is the active
				// interstitial provider. It needs no args, so none are passed.
				if (InterstitialAdsManager.isProviderActive("Applovin")) {
					initializeProviderSDK(activity);
				}
				break;
			default:
				break;
		}
	}
}
