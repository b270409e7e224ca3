/*
 * Adapts the Unity Ads SDK to InterstitialProvider, coordinating through static flags on
 * UnityAdsListener. Initialization calls UnityAds.init only while isLoaded is false. If the SDK is
 * already loaded, it asks the listener to report the first interstitial load instead. showAd
 * selects the stored zone and shows only when the SDK reports it can.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.UnityAdsListener;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.UnityAds;

import java.lang.ref.WeakReference;

public final class ProviderUnityAds implements InterstitialProvider {

	private String zone;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		// args[1] is the zone picked at show time; args[0] is passed to UnityAds.init.
		zone = args[1];

		try {
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Static flag shared with the listener, marking that the interstitial side has
					// been set up.
					UnityAdsListener.isInterstitialInstantiated = true;
					UnityAdsListener listener = new UnityAdsListener();

					if (!UnityAdsListener.isLoaded) {
						// Instantiate Unity Ads
						UnityAds.init(sActivity.get(), args[0], listener);
					}

					AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) INSTANTIATED");

					// Already loaded: init is skipped, notify right away
					if (UnityAdsListener.isLoaded) {
						listener.notifyFirstInterstitialLoad();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {
		// Both checks must pass; otherwise nothing is shown and no fallback is triggered.
		if (UnityAds.canShow() && UnityAds.canShowAds()) {
			// Set before show() so the listener can tell this playback came from the interstitial.
			UnityAdsListener.isInterstitialShowStart = true;

			UnityAds.setZone(zone);
			UnityAds.show();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				// Points the SDK at the resumed activity.
				UnityAds.changeActivity(activity);
				break;
			default:
				break;
		}
	}
}
