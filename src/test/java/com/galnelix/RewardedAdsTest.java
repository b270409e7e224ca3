/*
 * Checks the rewarded manager with the base and game populates. Each network loads once, a show
 * starts it and then reports completion with the configured currency, and a network with no ad
 * gives way to the next. It also covers UnityAds shared between the interstitial and rewarded
 * lists, the ids the parser stores, and rewards kept from a section without settings.
 */
package com.galnelix;

import static org.junit.Assert.assertEquals;

import com.galnelix.adlisteners.UnityAdsListener;
import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.controllers.InterstitialAdProviderPopulateGame;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdProviderPopulateAdapter;
import com.galnelix.controllers.RewardedAdProviderPopulateBase;
import com.galnelix.controllers.RewardedAdProviderPopulateGame;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.parsers.InterstitialAdProviderParserGame;
import com.galnelix.parsers.RewardedAdProviderParser;

import org.json.JSONObject;
import org.junit.Test;

public class RewardedAdsTest extends AdsTestBase {

	private static JSONObject reward(String... providers) throws Exception {
		// The settings add currency_name "coins" and currency_amount "25", which completion
		// callbacks echo as "coins 25".
		JSONObject json = config("reward", providers);
		json.getJSONObject("reward").put("settings", new JSONObject("{'currency_name':'coins','currency_amount':'25'}"));
		return json;
	}

	private void startRewarded(JSONObject json, RewardedAdProviderPopulateAdapter populate) {
		RewardedAdsManager.getInstance().createProviderPriorityLists(json, activity, populate);
		runLooper();
	}

	/** Each network in turn as the first: it loads once; a show starts it and rewards the configured currency. */
	private void assertEachNetworkRewards(RewardedAdProviderPopulateAdapter populate, String... networks) throws Exception {
		// networks comes in triples of entry, name and expected dismiss count, so the index steps
		// by three.
		for (int i = 0; i < networks.length; i += 3) {
			joinApp();
			String name = networks[i + 1];
			startRewarded(reward(networks[i]), populate);
			assertEquals(name, 1, count("firstRewardedLoad " + name));
			// Cleared after the load, so indexOf counts from the show: the start must be event 0
			// and the completion event 1.
			events.clear();
			RewardedAdsManager.getInstance().showRewarded();
			assertEquals(name, 0, events.indexOf("rewardedStarted " + name));
			assertEquals(name, 1, events.indexOf("rewardedCompleted " + name + " coins 25"));
			// The dismiss count is per network: the data expects none for Applovin and one for
			// each of the others.
			assertEquals(name, Integer.parseInt(networks[i + 2]), count("rewardedDismissed " + name));
		}
	}

	@Test
	public void networksLoadShowAndReward() throws Exception {
		assertEachNetworkRewards(new RewardedAdProviderPopulateBase(),
				provider("AdColony", "1", "appId:app2", "zoneId:rz1"), "AdColony", "1",
				provider("Applovin", "1"), "Applovin", "0",
				provider("InMobi", "1", "property ID:prop2"), "InMobi", "1",
				provider("StartApp", "1", "appId:203", "developerId:103"), "StartApp", "1");
	}

	@Test
	public void gameNetworksLoadShowAndReward() throws Exception {
		assertEachNetworkRewards(new RewardedAdProviderPopulateGame(),
				provider("Chartboost", "1", "appId:cb2", "appSignature:sig2"), "Chartboost", "1",
				provider("UnityAds", "1", "GAME_ID:1002", "zone_id:rewardedVideo"), "UnityAds", "1");
	}

	@Test
	public void networkWithoutAdGivesWayToTheNext() throws Exception {
		// The empty property ID makes InMobi fail, so Applovin loads and is the one that rewards.
		startRewarded(reward(provider("InMobi", "1", "property ID:"), provider("Applovin", "1")), new RewardedAdProviderPopulateBase());
		assertEquals(1, count("firstRewardedLoad Applovin"));
		RewardedAdsManager.getInstance().showRewarded();
		assertEquals(1, count("rewardedCompleted Applovin coins 25"));
	}

	@Test
	public void unityFetchFailureMovesRewardedOnAfterInterstitialsLeftUnity() throws Exception {
		// a new app: Unity Ads has fetched nothing and serves no rewarded ads yet
		UnityAdsListener.isLoaded = false;
		UnityAdsListener.isRewardedInstantiated = false;
		InterstitialAdsManager.getInstance().setAdType("video");
		// The empty GAME_ID makes UnityAds fail for video, so the interstitial moves on to
		// Applovin, which reports the first video load.
		InterstitialAdsManager.getInstance().createProviderPriorityLists(config("video", provider("UnityAds", "1", "GAME_ID:", "zone_id:video"),
				provider("Applovin", "1")), activity, "video", new InterstitialAdProviderPopulateGame(), new InterstitialAdProviderParserGame());
		runLooper();
		assertEquals(1, count("firstLoad video Applovin"));
		// The rewarded list also starts with UnityAds; the test expects it to move on to Applovin
		// after the interstitial list has already left UnityAds.
		startRewarded(reward(provider("UnityAds", "1", "GAME_ID:", "zone_id:rewardedVideo"), provider("Applovin", "1")),
				new RewardedAdProviderPopulateGame());
		assertEquals(1, count("firstRewardedLoad Applovin"));
	}

	@Test
	public void parserStoresRewardedIdsAndKeepsValuesWithoutSettings() throws Exception {
		// These values stand in for an earlier config; the section below has no settings, so the
		// completion is expected to keep "gems" and "3".
		RewardedAdValues.name = "gems";
		RewardedAdValues.value = "3";
		JSONObject json = config("reward", provider("StartApp", "1", "appId:204", "developerId:104"),
				"{'id':'1','ecpm':'1','weight':'1','name':'AdColony'}");
		AdProviderDTO startApp = RewardedAdProviderParser.getInstance().runJSONParser(json).get("StartApp");
		// appId is stored as the rewarded app id and developerId as the rewarded app key.
		assertEquals("204", startApp.getProviderRewardedAppId());
		assertEquals("104", startApp.getProviderRewardedAppKey());
		// A second parse of the same config still yields a single entry.
		assertEquals(1, RewardedAdProviderParser.getInstance().runJSONParser(json).size());

		startRewarded(json, new RewardedAdProviderPopulateBase());
		RewardedAdsManager.getInstance().showRewarded();
		assertEquals(1, count("rewardedCompleted StartApp gems 3"));
	}
}
