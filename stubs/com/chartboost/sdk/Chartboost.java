/* Stand-in for the Chartboost SDK, which no registry serves: only what this library calls. */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK: a cache fills on the main looper when it was started with an app id and a
 * signature; a show of a cached ad runs while the activity is started.
 */
public final class Chartboost {
	private static final String INTERSTITIAL = "interstitial:";
	private static final String REWARDED = "rewarded:";

	private static String appId;
	private static String appSignature;
	private static ChartboostDelegate delegate = new ChartboostDelegate() {};
	private static CBLogging.Level loggingLevel;
	private static boolean started;
	private static final Set<String> cached = new HashSet<>();

	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		appSignature = signature;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		loggingLevel = level;
	}

	private static boolean hasIds() {
		return appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
	}

	public static void cacheInterstitial(String location) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (hasIds()) {
				cached.add(INTERSTITIAL + location);
				delegate.didCacheInterstitial(location);
			} else
				delegate.didFailToLoadInterstitial(location);
		});
	}

	public static void showInterstitial(String location) {
		if (started && cached.remove(INTERSTITIAL + location)) {
			delegate.didDisplayInterstitial(location);
			delegate.didDismissInterstitial(location);
		}
	}

	public static void cacheRewardedVideo(String location) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (hasIds()) {
				cached.add(REWARDED + location);
				delegate.didCacheRewardedVideo(location);
			} else
				delegate.didFailToLoadRewardedVideo(location);
		});
	}

	public static void showRewardedVideo(String location) {
		if (started && cached.remove(REWARDED + location)) {
			delegate.didDisplayRewardedVideo(location);
			delegate.didCompleteRewardedVideo(location);
			delegate.didDismissRewardedVideo(location);
		}
	}

	/** Nothing to set up before onStart. */
	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
		started = true;
	}

	public static void onResume(Activity activity) {
		started = true;
	}

	public static void onPause(Activity activity) {
		started = false;
	}

	public static void onStop(Activity activity) {
		started = false;
	}

	public static void onDestroy(Activity activity) {
		started = false;
		cached.clear();
	}
}
