/*
 * Extends the base set of interstitial providers with Chartboost and UnityAds, giving eight
 * networks in total.
 */
package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adimage.ProviderChartBoost;
import com.galnelix.advideo.ProviderUnityAds;

import java.util.HashMap;

public class InterstitialAdProviderPopulateGame extends
		InterstitialAdProviderPopulateBase {

	@Override
	public void populate(HashMap<String, InterstitialProvider> adProvidersList) {
		// The base entries are registered first, so any later put under the same key here would
		// replace them.
		super.populate(adProvidersList);

		// Chartboost
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_CHARTBOOST, new ProviderChartBoost());

		// UnityAds
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_UNITYADS, new ProviderUnityAds());
	}

}
