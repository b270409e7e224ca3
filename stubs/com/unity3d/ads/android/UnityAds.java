/* Stand-in for the Unity Ads SDK, which no registry serves: only what this library calls. */
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK: init fetches ads on the main looper, which succeeds when it has a game id; a show
 * plays a fetched video through in the current zone.
 */
public final class UnityAds {
	private static Activity activity;
	private static IUnityAdsListener listener;
	private static boolean fetched;
	private static String zone;

	public static void init(Activity gameActivity, String gameId, IUnityAdsListener adsListener) {
		activity = gameActivity;
		listener = adsListener;
		new Handler(Looper.getMainLooper()).post(() -> {
			fetched = gameId != null && !gameId.isEmpty();
			if (fetched)
				adsListener.onFetchCompleted();
			else
				adsListener.onFetchFailed();
		});
	}

	/** Something can be shown only over an activity. */
	public static boolean canShow() {
		return activity != null;
	}

	public static boolean canShowAds() {
		return fetched;
	}

	public static void setZone(String zoneId) {
		zone = zoneId;
	}

	public static boolean show() {
		if (!fetched || activity == null)
			return false;
		listener.onShow();
		listener.onVideoStarted();
		// Passes the zone where Unity Ads passes the reward item key.
		listener.onVideoCompleted(zone, false);
		listener.onHide();
		return true;
	}

	public static void changeActivity(Activity gameActivity) {
		activity = gameActivity;
	}
}
