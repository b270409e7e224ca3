package com.galnelix.controllers;

import com.galnelix.adrewarded.ProviderChartBoost;
import com.galnelix.adrewarded.ProviderUnityAds;
import com.galnelix.adrewarded.RewardedProvider;

import java.util.HashMap;

/**
 * Implementation of the interface that adds Chartboost and UnityAds to the base providers.
 * 
 * @see RewardedAdProviderPopulateAdapter
 */
public class RewardedAdProviderPopulateGame extends RewardedAdProviderPopulateBase  {

	/**
	 * Inserts instances of provider's implementation
	 */
	public void populate(HashMap<String, RewardedProvider> adProvidersList) {
		// Base providers go in first; a later put with an equal key would replace the earlier
		// entry.
		super.populate(adProvidersList);
		adProvidersList.put(RewardedAdProviderList.PROVIDER_CHARTBOOST , new ProviderChartBoost());
		adProvidersList.put(RewardedAdProviderList.PROVIDER_UNITYADS , new ProviderUnityAds());
	}
}
