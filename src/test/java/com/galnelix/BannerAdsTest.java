/*
 * Drives the banner manager with the base populate and parser against each supported network. It
 * checks the view placed in the container, the callbacks and the fallback to the next entry. It
 * also covers an empty provider list, a config without a banner section, the parser's filtering
 * and the retry timer when no network is populated.
 */
package com.galnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnelix.controllers.BannerAdProviderPopulateBase;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.parsers.BannerAdProviderParserBase;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;

public class BannerAdsTest extends AdsTestBase {
	/**
	 * Each row pairs a provider entry with the simple class name of the view that network is
	 * expected to put in the container.
	 */
	private static final String[][] NETWORKS = {
			{provider("Google Admob", "1", "placementId:ca-app-pub-1/2"), "AdView"},
			{provider("Applovin", "1"), "AppLovinAdView"},
			{provider("MyTarget", "1", "SLOT_ID:30"), "MyTargetView"},
			{provider("StartApp", "1", "appId:201", "developerId:101"), "Banner"}};

	private void startBanner(JSONObject json) {
		BannerAdsManager.getInstance().createProviderPriorityLists(json, activity, container,
				new BannerAdProviderPopulateBase(), BannerAdProviderParserBase.getInstance());
		runLooper();
	}

	@Test
	public void eachNetworkFillsTheContainer() throws Exception {
		for (String[] network : NETWORKS) {
			events.clear();
			// The container and the log persist across loop rounds, so each network starts from an
			// empty container and no events.
			container.removeAllViews();
			startBanner(config("banner", network[0]));
			assertEquals(network[1], 1, container.getChildCount());
			assertEquals(network[1], container.getChildAt(0).getClass().getSimpleName());
			assertEquals(network[1], 1, count("bannerLoad"));
		}
	}

	@Test
	public void networkWithoutAdGivesWayToTheNext() throws Exception {
		// The empty placementId makes Admob fail, so the manager falls through to Applovin, whose
		// view then fills the container.
		startBanner(config("banner", provider("Google Admob", "1", "placementId:"), NETWORKS[1][0]));
		assertEquals(1, container.getChildCount());
		assertEquals("AppLovinAdView", container.getChildAt(0).getClass().getSimpleName());
		assertEquals(1, count("bannerLoad"));
	}

	@Test
	public void clickOnEachNetworksBannerReachesTheApp() throws Exception {
		for (String[] network : NETWORKS) {
			events.clear();
			container.removeAllViews();
			startBanner(config("banner", network[0]));
			container.getChildAt(0).performClick();
			assertEquals(network[1], 1, count("bannerClicked"));
		}
	}

	@Test
	public void appHearsWhenNoNetworkIsLeft() throws Exception {
		// the failing network answers after the app replaced the config by one without networks
		BannerAdsManager.getInstance().createProviderPriorityLists(config("banner", provider("Google Admob", "1", "placementId:")),
				activity, container, new BannerAdProviderPopulateBase(), BannerAdProviderParserBase.getInstance());
		// This replaces the config with an empty list and then runs the looper; the earlier Admob
		// failure arrives there, finds nothing to fall back to and is reported once.
		startBanner(config("banner"));
		assertEquals(1, count("bannerFailedToLoad"));
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void networksThatTheAppLinksNoneOfAreRetriedEvery30SecondsThenGivenUp() throws Exception {
		BannerAdsManager.getInstance().createProviderPriorityLists(config("banner", NETWORKS[1][0]), activity, container,
				providers -> { }, BannerAdProviderParserBase.getInstance());
		runLooper();
		assertEquals(0, count("bannerFailedToLoad"));
		// Ten 30-second steps advance 300 seconds of looper time; by then exactly one failure
		// report is expected, after none at the start.
		for (int round = 0; round < 10; round++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(1, count("bannerFailedToLoad"));
	}

	@Test
	public void configWithoutBannerSectionStartsNothing() throws Exception {
		// The only entry sits under "reward", so the banner manager finds no banner section, adds
		// no view and reports nothing.
		startBanner(config("reward", NETWORKS[0][0]));
		assertEquals(0, container.getChildCount());
		assertTrue(events.isEmpty());
	}

	@Test
	public void parserKeepsTheJsonOrderAndSkipsBadEntries() throws Exception {
		// The input order is StartApp, Unknown, Admob without placementId, MyTarget, Applovin; the
		// unknown name and the Admob entry lacking its credential are dropped, and the returned
		// map keeps the rest in JSON order.
		JSONObject json = config("banner", NETWORKS[3][0], provider("Unknown", "1", "appId:1"),
				provider("Google Admob", "1", "appId:1"), NETWORKS[2][0], NETWORKS[1][0]);
		assertEquals("[StartApp, MyTarget, Applovin]",
				BannerAdProviderParserBase.getInstance().runJSONParser(json).keySet().toString());
	}
}
