/*
 * Contract each interstitial provider fulfils: initialize with provider-specific string
 * parameters, show a loaded ad, and react to lifecycle actions.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.common.ProviderUpdateAction;

public interface InterstitialProvider {
	public void initializeProviderSDK(Activity activity, String... params);
	public void showAd();
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity);
}
