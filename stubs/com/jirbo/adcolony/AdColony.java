/* Stand-in for the AdColony SDK, which no registry serves: only what this library calls. */
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK: a zone configured with an app id and a zone id is "active" and announced as
 * available on the main looper; one configured without them is "invalid".
 */
public final class AdColony {
	private static final Map<String, Boolean> zones = new HashMap<>();
	private static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<>();
	static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();
	static boolean paused;

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		for (String zoneId : zoneIds) {
			boolean valid = appId != null && !appId.isEmpty() && zoneId != null && !zoneId.isEmpty();
			zones.put(zoneId, valid);
			if (valid)
				new Handler(Looper.getMainLooper()).post(() -> {
					for (AdColonyAdAvailabilityListener listener : new ArrayList<>(availabilityListeners))
						listener.onAdColonyAdAvailabilityChange(true, zoneId);
				});
		}
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		v4vcListeners.add(listener);
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		availabilityListeners.add(listener);
	}

	/** The stand-in has no network to cache over: nothing to change. */
	public static void forceMobileCache() {
	}

	/**
	 * Never gives "loading" or "off", which AdColony can also report.
	 */
	public static String statusForZone(String zoneId) {
		Boolean valid = zones.get(zoneId);
		if (valid == null)
			return "unknown";
		return valid ? "active" : "invalid";
	}

	public static void pause() {
		paused = true;
	}

	public static void resume(Activity activity) {
		paused = false;
	}
}
