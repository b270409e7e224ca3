package com.galnelix.controllers;

import com.galnelix.adrewarded.RewardedProvider;

import java.util.HashMap;

/**
 * Fills the given map with the rewarded provider implementations to be used by the SDK,
 * keyed by provider name.
 */

public interface RewardedAdProviderPopulateAdapter {
	/**
	 * Implementations put their providers into the given map, each keyed by a name from
	 * RewardedAdProviderList.
	 */
	void populate(HashMap<String, RewardedProvider> adProvidersList);
}
