/*
 * Fills a name-to-interstitial-provider map; implementations choose which networks are available.
 */
package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;

import java.util.HashMap;

public interface InterstitialAdProviderPopulateAdapter {
	/**
	 * Populating HashMaps
	 * @param adProvidersList
	 */
	public void populate(HashMap<String, InterstitialProvider> adProvidersList);
}
