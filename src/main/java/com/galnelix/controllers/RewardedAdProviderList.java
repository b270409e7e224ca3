/*
 * Holds the provider name strings used as map keys when rewarded provider implementations are
 * registered, so names from the backend config can find them.
 */
package com.galnelix.controllers;

/**
 * List of provider names.
 */
public interface RewardedAdProviderList {
    
	public static final String PROVIDER_APPLOVIN = "Applovin";
	public static final String PROVIDER_ADCOLONY = "AdColony";
	public static final String PROVIDER_CHARTBOOST = "Chartboost";
	public static final String PROVIDER_INMOBI = "InMobi";
	public static final String PROVIDER_STARTAPP = "StartApp";
	public static final String PROVIDER_UNITYADS = "UnityAds";
}
