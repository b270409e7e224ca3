/*
 * Checks the interstitial manager for the image, video and combined "interstitial" types, with
 * both the base and the game populate/parser pairs. Each test sets the type, creates the lists,
 * runs the looper and shows, then reads the recorded callbacks. It expects one firstLoad per type
 * and network, a start directly followed by its close, fallback past a network with no ad, and no
 * callbacks when nothing can be shown.
 */
package com.galnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnelix.controllers.InterstitialAdProviderPopulateAdapter;
import com.galnelix.controllers.InterstitialAdProviderPopulateBase;
import com.galnelix.controllers.InterstitialAdProviderPopulateGame;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.parsers.InterstitialAdProviderParserBase;
import com.galnelix.parsers.InterstitialAdProviderParserGame;

import org.json.JSONObject;
import org.junit.Test;

public class InterstitialAdsTest extends AdsTestBase {
	/**
	 * AdColony weighs 5 against Admob's 1, so in the combined type the video list outweighs the
	 * image list.
	 */
	private static final String ADMOB = provider("Google Admob", "1", "placementId:ca-app-pub-1/3");
	private static final String ADCOLONY = provider("AdColony", "5", "appId:app1", "zoneId:vz1");

	private void startInterstitial(String type, JSONObject json, InterstitialAdProviderPopulateAdapter populate,
			InterstitialAdProviderParserBase parser) {
		// The type is set before createProviderPriorityLists, the same order ExampleActivity uses.
		InterstitialAdsManager.getInstance().setAdType(type);
		InterstitialAdsManager.getInstance().createProviderPriorityLists(json, activity, type, populate, parser);
		runLooper();
	}

	/** Each network in turn as the first of the list: it loads once, and a show starts and closes it. */
	private void assertEachNetworkLoadsAndShows(String type, InterstitialAdProviderPopulateAdapter populate,
			InterstitialAdProviderParserBase parser, String... networks) throws Exception {
		// networks alternates an entry and its expected provider name, so the index steps by two,
		// and joinApp gives each network a fresh activity, log and flags.
		for (int i = 0; i < networks.length; i += 2) {
			joinApp();
			startInterstitial(type, config(type, networks[i]), populate, parser);
			// For example, type "image" and name "MyTarget" give the keys "firstLoad image
			// MyTarget", "started image MyTarget" and "closed image MyTarget".
			String provider = type + " " + networks[i + 1];
			assertEquals(provider, 1, count("firstLoad " + provider));
			InterstitialAdsManager.getInstance().showInterstitial();
			assertEquals(provider, 1, count("started " + provider));
			// The close must be the very next event after the start, so nothing else may be
			// reported between them.
			assertEquals(provider, events.indexOf("started " + provider) + 1, events.indexOf("closed " + provider));
		}
	}

	@Test
	public void imageNetworksLoadAndShow() throws Exception {
		assertEachNetworkLoadsAndShows("image", new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance(),
				ADMOB, "Google Admob",
				provider("MyTarget", "1", "SLOT_ID:40"), "MyTarget",
				provider("StartApp", "1", "appId:202", "developerId:102"), "StartApp");
	}

	@Test
	public void videoNetworksLoadAndShow() throws Exception {
		assertEachNetworkLoadsAndShows("video", new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance(),
				ADCOLONY, "AdColony",
				provider("Applovin", "1"), "Applovin",
				provider("InMobi", "1", "property ID:prop1"), "InMobi");
	}

	@Test
	public void gameNetworksLoadAndShow() throws Exception {
		// These networks are checked only with the game populate and parser: Chartboost as image
		// and UnityAds as video.
		assertEachNetworkLoadsAndShows("image", new InterstitialAdProviderPopulateGame(), new InterstitialAdProviderParserGame(),
				provider("Chartboost", "1", "appId:cb1", "appSignature:sig1"), "Chartboost");
		assertEachNetworkLoadsAndShows("video", new InterstitialAdProviderPopulateGame(), new InterstitialAdProviderParserGame(),
				provider("UnityAds", "1", "GAME_ID:1001", "zone_id:video"), "UnityAds");
	}

	@Test
	public void interstitialTypeShowsTheHeavierAvailableList() throws Exception {
		// The manager is a singleton, so this reference stays valid after the joinApp call below.
		InterstitialAdsManager manager = InterstitialAdsManager.getInstance();
		startInterstitial("interstitial", config("interstitial", ADMOB, ADCOLONY), new InterstitialAdProviderPopulateBase(),
				InterstitialAdProviderParserBase.getInstance());
		// With "interstitial" one section loads both lists, and each network reports under its own
		// type.
		assertEquals(1, count("firstLoad image Google Admob"));
		assertEquals(1, count("firstLoad video AdColony"));
		// With no argument the heavier list wins: AdColony's 5 beats Admob's 1, so video is shown.
		manager.showInterstitial();
		assertEquals(1, count("started video AdColony"));
		// An explicit type skips the weight choice; after the explicit video show AdColony has
		// started twice in total.
		manager.showInterstitial("image");
		assertEquals(1, count("started image Google Admob"));
		manager.showInterstitial("video");
		assertEquals(2, count("started video AdColony"));

		// Second round with a fresh log: Admob now weighs 9 against AdColony's 5, so the plain
		// show picks image and AdColony never starts.
		joinApp();
		startInterstitial("interstitial", config("interstitial", provider("Google Admob", "9", "placementId:ca-app-pub-1/3"), ADCOLONY),
				new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance());
		manager.showInterstitial();
		assertEquals(1, count("started image Google Admob"));
		assertEquals(0, count("started video AdColony"));
	}

	@Test
	public void networkWithoutAdGivesWayToTheNext() throws Exception {
		// The empty placementId makes Admob fail, so StartApp is the first image network to load
		// and the one that is shown.
		startInterstitial("image", config("image", provider("Google Admob", "1", "placementId:"),
				provider("StartApp", "1", "appId:202", "developerId:102")),
				new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance());
		assertEquals(1, count("firstLoad image StartApp"));
		InterstitialAdsManager.getInstance().showInterstitial();
		assertEquals(1, count("started image StartApp"));
	}

	@Test
	public void gameNetworkThatTheBasePopulateLacksIsSkippedWithoutLooping() throws Exception {
		// The game parser accepts Chartboost but the base populate has no entry for it, so nothing
		// loads and the show reports nothing; reaching the assertion shows the show call returns
		// instead of cycling.
		startInterstitial("image", config("image", provider("Chartboost", "1", "appId:cb1", "appSignature:sig1")),
				new InterstitialAdProviderPopulateBase(), new InterstitialAdProviderParserGame());
		InterstitialAdsManager.getInstance().showInterstitial();
		assertTrue(events.toString(), events.isEmpty());
	}

	@Test
	public void parserSkipsEntriesWithoutTheirCredentials() throws Exception {
		// AdColony and Applovin carry no credentials and UnityAds lacks zone_id; only Applovin is
		// kept, so it is the one network here that this parser accepts without credentials.
		JSONObject json = new JSONObject("{'video':{'providers':[{'id':'1','ecpm':'1','weight':'1','name':'AdColony'},"
				+ "{'id':'2','ecpm':'1','weight':'1','name':'Applovin'}," + provider("UnityAds", "1", "GAME_ID:1") + "]}}");
		assertEquals("[Applovin]", new InterstitialAdProviderParserGame().runJSONParser(json, "video").keySet().toString());
	}

	@Test
	public void configWithoutTheTypesSectionStartsNothing() throws Exception {
		// The Admob entry sits under "video" while the type is "image", so there is nothing to
		// load or show.
		startInterstitial("image", config("video", ADMOB), new InterstitialAdProviderPopulateBase(),
				InterstitialAdProviderParserBase.getInstance());
		InterstitialAdsManager.getInstance().showInterstitial();
		assertTrue(events.toString(), events.isEmpty());
	}
}
