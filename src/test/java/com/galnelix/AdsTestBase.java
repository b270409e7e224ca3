/*
 * Base for the library's Robolectric tests. Before each test it builds a fresh activity, resets
 * the library's static availability and first-load flags, installs a new BannerAdContainer and
 * registers itself as every listener, so each callback is appended to events as one string.
 * Subclasses start managers, drain the main looper with runLooper and assert with count, while
 * provider and config build the JSON that the parsers read.
 */
package com.galnelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;
import com.galnelix.adlisteners.BannerAdListener;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.adlisteners.RewardedAdListener;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Joins the library as an app does: an activity, a banner container and the app's listeners,
 * which record every callback as one line.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase implements ATABannerListener, ATAInterstitialAdListener, ATARewardedAdListener {
	/**
	 * Callbacks in arrival order; tests check both counts and positions, for example that "closed"
	 * directly follows "started".
	 */
	protected final List<String> events = new ArrayList<>();
	protected Activity activity;
	protected BannerAdContainer container;

	@Before
	public void joinApp() {
		// building the activity runs the main looper: what earlier ads posted answers here, before the reset
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		events.clear();
		// the library keeps its state in statics: start each test as a new app would
		InitializationStatus.isBannerAvailable = false;
		InitializationStatus.isImageInterstitialAvailable = false;
		InitializationStatus.isVideoInterstitialAvailable = false;
		InitializationStatus.isRewardedAdAvailable = false;
		// The per-network helpers call joinApp for each network and expect exactly one firstLoad
		// each, which depends on these flags being true again.
		InterstitialListener.firstAdImageLoad = true;
		InterstitialListener.firstAdVideoLoad = true;
		RewardedAdListener.firstAdLoad = true;

		// A new container for each test, so getChildCount starts at zero.
		container = new BannerAdContainer(activity);
		activity.setContentView(container);
		InterstitialListener.events = this;
		InterstitialListener.activity = activity;
		RewardedAdListener.events = this;
		RewardedAdListener.activity = activity;
		BannerAdListener.events = this;
		// Points the banner manager at this test's activity, replacing the activity from any
		// earlier test.
		BannerAdsManager.getInstance().setActivity(activity);
	}

	/**
	 * Runs the tasks already due on the main looper without advancing the clock; delayed work such
	 * as the banner retry timer needs idleFor instead.
	 */
	protected static void runLooper() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts exact matches only: "firstLoad image StartApp" does not count "firstLoad video
	 * StartApp".
	 */
	protected int count(String event) {
		return Collections.frequency(events, event);
	}

	/** A provider entry; credentials are "key:value" pairs. */
	protected static String provider(String name, String weight, String... credentials) {
		// Builds single-quoted JSON, which org.json accepts, with id and ecpm fixed;
		// provider("MyTarget", "1", "SLOT_ID:30") gives
		// {'id':'1','ecpm':'2','name':'MyTarget','weight':'1','credentials':{'SLOT_ID':'30'}}.
		StringBuilder json = new StringBuilder("{'id':'1','ecpm':'2','name':'" + name + "','weight':'" + weight + "','credentials':{");
		for (int i = 0; i < credentials.length; i++) {
			// The limit of 2 splits at the first colon only, so "a:b:c" gives key a and value b:c,
			// and "placementId:" gives an empty value; an argument with no colon makes pair[1]
			// throw ArrayIndexOutOfBoundsException.
			String[] pair = credentials[i].split(":", 2);
			json.append(i > 0 ? "," : "").append("'").append(pair[0]).append("':'").append(pair[1]).append("'");
		}
		return json.append("}}").toString();
	}

	/**
	 * Wraps the entries as {section:{providers:[...]}}; with no entries the list is empty, which
	 * appHearsWhenNoNetworkIsLeft relies on.
	 */
	protected static JSONObject config(String section, String... providers) throws Exception {
		return new JSONObject("{'" + section + "':{'providers':[" + String.join(",", providers) + "]}}");
	}

	@Override public void onBannerFailedToLoad() { events.add("bannerFailedToLoad"); }
	@Override public void onBannerLoad() { events.add("bannerLoad"); }
	@Override public void onBannerClicked() { events.add("bannerClicked"); }

	@Override public void onFirstInterstitialLoad(String adType, String providerName) { events.add("firstLoad " + adType + " " + providerName); }
	@Override public void onInterstitialStarted(String adType, String providerName) { events.add("started " + adType + " " + providerName); }
	@Override public void onInterstitialClicked(String adType, String providerName) { events.add("clicked " + adType + " " + providerName); }
	@Override public void onInterstitialClosed(String adType, String providerName) { events.add("closed " + adType + " " + providerName); }

	@Override public void onFirstRewardedLoad(String providerName) { events.add("firstRewardedLoad " + providerName); }
	@Override public void onRewardedStarted(String providerName) { events.add("rewardedStarted " + providerName); }
	@Override public void onRewardedDismissed(String providerName) { events.add("rewardedDismissed " + providerName); }
	@Override public void onRewardedCompleted(String providerName, String rewardName, String rewardValue) {
		events.add("rewardedCompleted " + providerName + " " + rewardName + " " + rewardValue);
	}
}
