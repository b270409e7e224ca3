/*
 * Fills a name-to-provider map; BannerAdsManager calls it with a fresh empty map.
 */
package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;

import java.util.HashMap;

public interface BannerAdProviderPopulateAdapter {
	/**
	 * Populating HashMaps
	 * 
	 * @param adProvidersList
	 */
	public void populate(HashMap<String, BannerProvider> adProvidersList);
}
