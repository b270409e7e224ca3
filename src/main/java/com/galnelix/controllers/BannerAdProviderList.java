/*
 * Banner provider names used as keys in the banner provider map; each must equal the name the
 * parser yields for that network.
 */
package com.galnelix.controllers;

public interface BannerAdProviderList {
	/**
	 * Google Admob
	 */
	public static final String PROVIDER_ADMOB = "Google Admob";	
	
	/**
	 * Applovin
	 */
	public static final String PROVIDER_APPLOVIN = "Applovin";

	/**
	 * MyTarget
	 */
	public static final String PROVIDER_MYTARGET = "MyTarget";

	/**
	 * StartApp
	 */
	public static final String PROVIDER_STARTAPP = "StartApp";
}
