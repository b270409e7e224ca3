/*
 * Adapts the AdColony video interstitial SDK to InterstitialProvider. initializeProviderSDK stores
 * the zone and a weak activity reference, then configures the SDK on the UI thread, registers an
 * availability listener, resumes the SDK and starts polling the zone status. checkStatus polls
 * again every five seconds on the main looper until the zone is "active". It reports the zone
 * unavailable on "off" or "invalid", or after five retries. showAd shows a video unless the zone
 * is "off", in which case it clears the global video flag and hands over to the next provider.
 */
package com.galnelix.advideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.AdColonyVideoDelegate;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class ProviderAdColony implements InterstitialProvider {
	/**
	 * Number of delayed re-polls before giving up: polls run at 0, 5, 10, 15, 20 and 25 seconds,
	 * and the 25-second poll (count 5) reports unavailable.
	 */
	private static final int MAX_ATTEMPT_COUNT = 5;
	private static final int TIMEOUT_SEC = 5;

	private AdColonyVideoAd ad;

	private String mZoneId;

	private WeakReference<Activity> sActivity;

	private int attemptCount;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		// args needs at least two entries: args[0] goes to AdColony.configure and args[1] is the
		// zone id.
		mZoneId = args[1];

		sActivity = new WeakReference<Activity>(activity);

		try {
			// If the activity has already been collected, get() returns null and the resulting
			// NullPointerException is caught below.
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					final AdColonyVideoDelegate listener = new AdColonyVideoDelegate();

					String clientOptions = "version:2.1,store:google";

					AdColony.configure(sActivity.get(), clientOptions, args[0], mZoneId);
					// Ad listeners
					AdColony.addAdAvailabilityListener(listener);
					AdColony.forceMobileCache();

					AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) INSTANTIATED");

					// Notify AdColony that the activity has resumed
					AdColony.resume(sActivity.get());

					// Later polls are posted to the main looper, so attemptCount is only touched
					// on the main thread.
					checkStatus(listener);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void checkStatus(final AdColonyVideoDelegate listener) {
		String status = AdColony.statusForZone(mZoneId);
		AdsATALog.i(String.format(
				"#PROVIDER =ADCOLONY=(VideoInterstitial) status %s for zone %s", status, mZoneId));

		if (status.equals("off") || status.equals("invalid")
				|| attemptCount >= MAX_ATTEMPT_COUNT) {
			listener.onAdColonyAdAvailabilityChange(false, mZoneId);
			// Resetting lets a later polling chain start from zero.
			attemptCount = 0;
		} else if (!status.equals("active")) {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					attemptCount++;
					checkStatus(listener);
				}
			}, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
		}
	}

	@Override
	public void showAd() {
		// Only "off" falls back; "invalid" and other statuses still try to show.
		if (!AdColony.statusForZone(mZoneId).equals("off")) {
			ad = new AdColonyVideoAd(mZoneId).withListener(new AdColonyVideoDelegate());
			// Display the ad!
			ad.show();
		} else {
			AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isVideoInterstitialAvailable = false;
			InterstitialAdsManager.getInstance().nextVideoProviderToShowAd(sActivity.get());
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		// Only PAUSE and RESUME reach the SDK; other actions are ignored.
		switch (action) {
			case PAUSE:
				AdColony.pause();
				break;
			case RESUME:
				AdColony.resume(activity);
				break;
			default:
				break;
		}
	}
}
