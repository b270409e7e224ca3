/*
 * Adapts the InMobi interstitial SDK to InterstitialProvider. On the UI thread, initialization
 * starts the SDK with the account id, then creates an interstitial with a delegate and starts
 * loading it. showAd shows it once created, and each resume rebuilds it while InMobi is the active
 * provider.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.InMobiVideoDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;

import java.lang.ref.WeakReference;

public final class ProviderInMobi implements InterstitialProvider {

	private IMInterstitial interstitial;
	private String mAccountID;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		// Only args[0] is read; the same account id serves both SDK initialization and the
		// interstitial.
		mAccountID = args[0];

		try {
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Initialize InMobi
					InMobi.initialize(sActivity.get(), mAccountID);
					
					// Create Interstitial
					interstitial = new IMInterstitial(sActivity.get(), mAccountID);
					interstitial.setIMInterstitialListener(new InMobiVideoDelegate());
					interstitial.loadInterstitial();

					AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) INSTANTIATED");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {
		// Before the UI-thread runnable has created the interstitial, this is a silent no-op.
		if (interstitial != null) {
			interstitial.show();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				if (InterstitialAdsManager.isProviderActive("InMobi")) {
					// Reuses the stored account id, so resuming creates and loads a new
					// interstitial.
					initializeProviderSDK(activity, mAccountID);
				}
				break;
			default:
				break;
		}
	}
}
