/*
 * Carries one ad network's configuration as plain strings: name, weight, ECPM and an id and key
 * pair for each ad type. The accessors only read and write fields, with no parsing, defaults or
 * checks. Any conversion or validation of these values falls to the code that reads them.
 */
package com.galnelix.dto;

/**
 * One ad network of the configuration: its parameters and credentials.
 */
public class AdProviderDTO {
	private String providerId;
	private String providerName;
	private String providerECPM;
	/**
	 * Weight is stored as text exactly as given, so "3" stays "3". A caller that ranks providers
	 * by weight must parse it and deal with null or non-numeric values.
	 */
	private String providerWeight;
	/**
	 * Banner, interstitial and rewarded ads each have their own id and key, so one network can use
	 * different credentials per ad type.
	 */
	private String providerBannerAppId;
	private String providerBannerAppKey;
	private String providerInterstitialAppId;
	private String providerInterstitialAppKey;
	private String providerRewardedAppId;
	private String providerRewardedAppKey;

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public void setProviderECPM(String providerECPM) {
		this.providerECPM = providerECPM;
	}

	public String getProviderWeight() {
		return providerWeight;
	}

	public void setProviderWeight(String providerWeight) {
		this.providerWeight = providerWeight;
	}

	public String getProviderBannerAppId() {
		return providerBannerAppId;
	}

	public void setProviderBannerAppId(String providerBannerAppId) {
		this.providerBannerAppId = providerBannerAppId;
	}

	public String getProviderBannerAppKey() {
		return providerBannerAppKey;
	}

	public void setProviderBannerAppKey(String providerBannerAppKey) {
		this.providerBannerAppKey = providerBannerAppKey;
	}

	public String getProviderInterstitialAppId() {
		return providerInterstitialAppId;
	}

	public void setProviderInterstitialAppId(String providerInterstitialAppId) {
		this.providerInterstitialAppId = providerInterstitialAppId;
	}

	public String getProviderInterstitialAppKey() {
		return providerInterstitialAppKey;
	}

	public void setProviderInterstitialAppKey(String providerInterstitialAppKey) {
		this.providerInterstitialAppKey = providerInterstitialAppKey;
	}

	public String getProviderRewardedAppId() {
		return providerRewardedAppId;
	}

	public void setProviderRewardedAppId(String providerRewardedAppId) {
		this.providerRewardedAppId = providerRewardedAppId;
	}

	public String getProviderRewardedAppKey() {
		return providerRewardedAppKey;
	}

	public void setProviderRewardedAppKey(String providerRewardedAppKey) {
		this.providerRewardedAppKey = providerRewardedAppKey;
	}
}
