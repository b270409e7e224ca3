package com.galnelix.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Hosts the example under Robolectric: starts the activity, lets the networks answer, shows an
 * interstitial and a rewarded ad as the user's taps would, then pauses, resumes and destroys it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

	@Test
	public void run() {
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();

		InterstitialAdsManager.getInstance().showInterstitial();
		RewardedAdsManager.getInstance().showRewarded();

		controller.pause().resume().pause().stop().destroy();

		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ExampleActivity.TAG))
			System.out.println(item.msg);
	}
}
