/*
 * Interstitial provider names used as keys in the interstitial provider map. The base populator
 * registers six of these eight names, and the game populator adds Chartboost and UnityAds.
 */
package com.galnelix.controllers;

public interface InterstitialAdProviderList {
	/**
	 * AdColony
	 */
	public static final String PROVIDER_ADCOLONY = "AdColony";

	/**
	 * Applovin
	 */
	public static final String PROVIDER_APPLOVIN = "Applovin";

	/**
	 * Chartboost
	 */
	public static final String PROVIDER_CHARTBOOST = "Chartboost";

	/**
	 * Unity Ads
	 */
	public static final String PROVIDER_UNITYADS = "UnityAds";

	/**
	 * InMobi
	 */
	public static final String PROVIDER_INMOBI = "InMobi";

	/**
	 * StartApp
	 */
	public static final String PROVIDER_STARTAPP = "StartApp";

	/**
	 * Google Admob
	 */
	public static final String PROVIDER_ADMOB = "Google Admob";

	/**
	 * MyTarget
	 */
	public static final String PROVIDER_MYTARGET = "MyTarget";
}
