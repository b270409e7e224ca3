/*
 * Hosts the ad library in one activity. onCreate puts a BannerAdContainer on screen, registers
 * this activity as the banner, interstitial and rewarded listener through static fields, and then
 * reads ads.json from the class path and hands that one config to the three managers. The
 * lifecycle callbacks forward PAUSE, RESUME and DESTROY to all three managers through updateAds,
 * and onDestroy clears the statics that onCreate set. The listener methods only log, under TAG,
 * what the library reports.
 */
package com.galnelix.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;
import com.galnelix.adlisteners.BannerAdListener;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.adlisteners.RewardedAdListener;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.BannerAdProviderPopulateBase;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.controllers.InterstitialAdProviderPopulateBase;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdProviderPopulateBase;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.parsers.BannerAdProviderParserBase;
import com.galnelix.parsers.InterstitialAdProviderParserBase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An app's activity that shows a banner and offers an interstitial and a rewarded ad, all
 * configured by ads.json; it logs every callback that it receives.
 */
public class ExampleActivity extends Activity implements ATABannerListener, ATAInterstitialAdListener, ATARewardedAdListener {
	/**
	 * Every log line here uses this tag, and RunExample prints the logs under ExampleActivity.TAG,
	 * so changing the value changes what that run shows.
	 */
	static final String TAG = "Example";

	private BannerAdContainer bannerContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The container is the whole content view; the banner manager receives it below and places
		// the chosen network's view inside it.
		bannerContainer = new BannerAdContainer(this);
		setContentView(bannerContainer);

		// The listeners and the activity are set before any manager is configured, so a network
		// that answers during startup already finds them.
		InterstitialListener.events = this;
		InterstitialListener.activity = this;
		RewardedAdListener.events = this;
		RewardedAdListener.activity = this;
		BannerAdListener.events = this;
		BannerAdsManager.getInstance().setActivity(this);

		// try-with-resources closes the stream once the text is read; the one parsed JSONObject
		// feeds all three managers, each reading its own section ("banner", the interstitial
		// type's section, "reward").
		try (InputStream in = getClassLoader().getResourceAsStream("ads.json")) {
			JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			BannerAdsManager.getInstance().createProviderPriorityLists(config, this, bannerContainer,
					new BannerAdProviderPopulateBase(), BannerAdProviderParserBase.getInstance());
			// The type is set before the lists are created, the same order the tests use; with
			// "interstitial" both image and video networks are loaded from one section.
			InterstitialAdsManager.getInstance().setAdType("interstitial");
			InterstitialAdsManager.getInstance().createProviderPriorityLists(config, this, "interstitial",
					new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance());
			RewardedAdsManager.getInstance().createProviderPriorityLists(config, this, new RewardedAdProviderPopulateBase());
		} catch (IOException | JSONException e) {
			Log.e(TAG, "ads.json could not be read", e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// RESUME is sent after super.onResume, while PAUSE and DESTROY are sent before the super
		// call, so the networks resume after the activity and pause or are destroyed before it.
		updateAds(ProviderUpdateAction.RESUME);
	}

	@Override
	protected void onPause() {
		updateAds(ProviderUpdateAction.PAUSE);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// DESTROY reaches the providers while the static listeners still point at this activity;
		// only after that are they cleared.
		updateAds(ProviderUpdateAction.DESTROY);
		// the library keeps the app's listeners and activity in statics: let them not hold this one
		InterstitialListener.events = null;
		InterstitialListener.activity = null;
		RewardedAdListener.events = null;
		RewardedAdListener.activity = null;
		BannerAdListener.events = null;
		BannerAdsManager.getInstance().setActivity(null);
		super.onDestroy();
	}

	/**
	 * Sends one action to the managers in a fixed order (banner, interstitial, rewarded), and each
	 * manager passes it on to its networks' SDKs, as LifecycleTest checks.
	 */
	private void updateAds(ProviderUpdateAction action) {
		Log.i(TAG, action + " passed to the banner, interstitial and rewarded managers");
		BannerAdsManager.getInstance().updateProvidersSDK(action, this);
		InterstitialAdsManager.getInstance().updateProvidersSDK(action, this);
		RewardedAdsManager.getInstance().updateProvidersSDK(action, this);
	}

	@Override
	public void onBannerLoad() {
		// Asks the banner manager which network now fills the container, so the log names the
		// network that won after any fallbacks.
		Log.i(TAG, "onBannerLoad: " + BannerAdsManager.getInstance().getProviderNameToDisplayAd() + " fills the banner container");
	}

	@Override
	public void onBannerFailedToLoad() {
		Log.i(TAG, "onBannerFailedToLoad");
	}

	@Override
	public void onBannerClicked() {
		Log.i(TAG, "onBannerClicked");
	}

	@Override
	public void onFirstInterstitialLoad(String adType, String providerName) {
		Log.i(TAG, "onFirstInterstitialLoad: " + adType + " from " + providerName);
	}

	@Override
	public void onInterstitialStarted(String adType, String providerName) {
		Log.i(TAG, "onInterstitialStarted: " + adType + " from " + providerName);
	}

	@Override
	public void onInterstitialClicked(String adType, String providerName) {
		Log.i(TAG, "onInterstitialClicked: " + adType + " from " + providerName);
	}

	@Override
	public void onInterstitialClosed(String adType, String providerName) {
		Log.i(TAG, "onInterstitialClosed: " + adType + " from " + providerName);
	}

	@Override
	public void onFirstRewardedLoad(String providerName) {
		Log.i(TAG, "onFirstRewardedLoad: " + providerName);
	}

	@Override
	public void onRewardedStarted(String providerName) {
		Log.i(TAG, "onRewardedStarted: " + providerName);
	}

	@Override
	public void onRewardedCompleted(String providerName, String rewardName, String rewardValue) {
		// rewardName and rewardValue come from the reward section's settings; with currency_name
		// "coins" and currency_amount "25" the line ends "rewards 25 coins".
		Log.i(TAG, "onRewardedCompleted: " + providerName + " rewards " + rewardValue + " " + rewardName);
	}

	@Override
	public void onRewardedDismissed(String providerName) {
		Log.i(TAG, "onRewardedDismissed: " + providerName);
	}
}
