/*
 * Registers one new instance of each of six interstitial providers under its
 * InterstitialAdProviderList name. These mix image providers from adimage with video providers
 * from advideo. Chartboost and UnityAds are not registered here. Each put replaces any existing
 * entry for the same key, so repeated calls leave one fresh instance per name.
 */
package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adimage.ProviderAdMob;
import com.galnelix.adimage.ProviderMyTarget;
import com.galnelix.adimage.ProviderStartApp;
import com.galnelix.advideo.ProviderAdColony;
import com.galnelix.advideo.ProviderAppLovin;
import com.galnelix.advideo.ProviderInMobi;

import java.util.HashMap;

public class InterstitialAdProviderPopulateBase implements InterstitialAdProviderPopulateAdapter {

	/**
	 * Each call creates new provider objects, so state held by earlier instances, such as the
	 * AdColony zone or retry count, is not carried over.
	 */
	@Override
	public void populate(HashMap<String, InterstitialProvider> adProvidersList){
		// Google Admob
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_ADMOB, new ProviderAdMob());

		// AdColony
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_ADCOLONY, new ProviderAdColony());
		
		// Applovin
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_APPLOVIN, new ProviderAppLovin());
		
		// InMobi
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_INMOBI, new ProviderInMobi());
		
		// MyTarget
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_MYTARGET, new ProviderMyTarget());

		// StartApp
		adProvidersList.put(InterstitialAdProviderList.PROVIDER_STARTAPP, new ProviderStartApp());	
	}
}
