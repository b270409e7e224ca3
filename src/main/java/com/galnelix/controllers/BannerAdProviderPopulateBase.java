/*
 * Registers one new instance of each of the four banner providers under its BannerAdProviderList
 * name. HashMap.put replaces any existing entry for a key, so a subclass can call this first and
 * then override or add entries. BannerAdsManager only uses providers whose names also appear in
 * the parsed configuration.
 */
package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;
import com.galnelix.adbanner.ProviderAdMob;
import com.galnelix.adbanner.ProviderAppLovin;
import com.galnelix.adbanner.ProviderMyTarget;
import com.galnelix.adbanner.ProviderStartApp;

import java.util.HashMap;

public class BannerAdProviderPopulateBase implements
		BannerAdProviderPopulateAdapter {

	@Override
	public void populate(HashMap<String, BannerProvider> adProvidersList) {
		// Google Admob
		adProvidersList.put(BannerAdProviderList.PROVIDER_ADMOB, new ProviderAdMob());

		// Applovin
		adProvidersList.put(BannerAdProviderList.PROVIDER_APPLOVIN, new ProviderAppLovin());
		
		// MyTarget
		adProvidersList.put(BannerAdProviderList.PROVIDER_MYTARGET, new ProviderMyTarget());

		// StartApp
		adProvidersList.put(BannerAdProviderList.PROVIDER_STARTAPP, new ProviderStartApp());
	}
}
