/*
 * Starts an Admob banner and StartApp interstitial and rewarded ads, then sends PAUSE, RESUME and
 * DESTROY to all three managers and checks which user actions still produce callbacks. While
 * paused, a banner click and both shows report nothing. After resume each reports exactly once,
 * and after destroy the banner click is not reported.
 */
package com.galnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.BannerAdProviderPopulateBase;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.controllers.InterstitialAdProviderPopulateBase;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdProviderPopulateBase;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.parsers.BannerAdProviderParserBase;
import com.galnelix.parsers.InterstitialAdProviderParserBase;

import org.junit.Test;

public class LifecycleTest extends AdsTestBase {

	/**
	 * Same fan-out as ExampleActivity.updateAds: banner, interstitial, then rewarded.
	 */
	private void updateAll(ProviderUpdateAction action) {
		BannerAdsManager.getInstance().updateProvidersSDK(action, activity);
		InterstitialAdsManager.getInstance().updateProvidersSDK(action, activity);
		RewardedAdsManager.getInstance().updateProvidersSDK(action, activity);
	}

	private void clickBannerAndShowAds(View banner) {
		banner.performClick();
		InterstitialAdsManager.getInstance().showInterstitial();
		RewardedAdsManager.getInstance().showRewarded();
	}

	@Test
	public void pauseResumeAndDestroyReachTheStartedNetworks() throws Exception {
		String startApp = provider("StartApp", "1", "appId:206", "developerId:106");
		BannerAdsManager.getInstance().createProviderPriorityLists(config("banner", provider("Google Admob", "1", "placementId:b1")),
				activity, container, new BannerAdProviderPopulateBase(), BannerAdProviderParserBase.getInstance());
		InterstitialAdsManager.getInstance().setAdType("image");
		InterstitialAdsManager.getInstance().createProviderPriorityLists(config("image", startApp), activity, "image",
				new InterstitialAdProviderPopulateBase(), InterstitialAdProviderParserBase.getInstance());
		RewardedAdsManager.getInstance().createProviderPriorityLists(config("reward", startApp), activity,
				new RewardedAdProviderPopulateBase());
		runLooper();
		// The view is held here so that this same view can be clicked after the pause and after
		// the destroy.
		View banner = container.getChildAt(0);
		// Drops the load callbacks, so the assertions count only events caused by the clicks and
		// shows.
		events.clear();

		updateAll(ProviderUpdateAction.PAUSE);
		clickBannerAndShowAds(banner);
		assertTrue(events.toString(), events.isEmpty());

		updateAll(ProviderUpdateAction.RESUME);
		clickBannerAndShowAds(banner);
		// Counts run from the clear above; the paused round added nothing, so each count of one
		// comes from the resumed round alone.
		assertEquals(1, count("bannerClicked"));
		assertEquals(1, count("started image StartApp"));
		assertEquals(1, count("rewardedStarted StartApp"));

		updateAll(ProviderUpdateAction.DESTROY);
		banner.performClick();
		// Still one: the click after DESTROY adds no bannerClicked.
		assertEquals(1, count("bannerClicked"));
	}
}
