/*
 * Registers four rewarded provider implementations (AdColony, AppLovin, InMobi, StartApp) under
 * their name constants; RewardedAdsManager passes a fresh map each time it rebuilds its priority
 * list, so every call creates new instances.
 */
package com.galnelix.controllers;

import com.galnelix.adrewarded.ProviderAdColony;
import com.galnelix.adrewarded.ProviderAppLovin;
import com.galnelix.adrewarded.ProviderInMobi;
import com.galnelix.adrewarded.ProviderStartApp;
import com.galnelix.adrewarded.RewardedProvider;

import java.util.HashMap;

/**
 * Base implementation of the interface.
 * 
 * @see RewardedAdProviderPopulateAdapter
 */
public class RewardedAdProviderPopulateBase implements RewardedAdProviderPopulateAdapter  {

	/**
	 * Inserts instances of provider's implementation
	 */
	public void populate(HashMap<String, RewardedProvider> adProvidersList) {
		// Keys must match the provider names parsed from the config, because initializeProvider
		// moves on to the next provider when this lookup returns null.
		adProvidersList.put(RewardedAdProviderList.PROVIDER_ADCOLONY , new ProviderAdColony());
		adProvidersList.put(RewardedAdProviderList.PROVIDER_APPLOVIN , new ProviderAppLovin());
		adProvidersList.put(RewardedAdProviderList.PROVIDER_INMOBI , new ProviderInMobi());
		adProvidersList.put(RewardedAdProviderList.PROVIDER_STARTAPP , new ProviderStartApp());
	}
	
}
