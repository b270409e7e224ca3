/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.Map;

/** Loads ads of a size; a loaded ad waits here until a view or dialog takes it. */
public final class AppLovinAdService {
	private final Map<AppLovinAdSize, AppLovinAd> readyAds = new EnumMap<>(AppLovinAdSize.class);

	/**
	 * Always fills; AppLovin may call failedToReceiveAd instead.
	 */
	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			AppLovinAd ad = new AppLovinAd();
			readyAds.put(size, ad);
			listener.adReceived(ad);
		});
	}

	/** Hands out the loaded ad of that size once, or null when none is loaded. */
	public AppLovinAd takeAd(AppLovinAdSize size) {
		return readyAds.remove(size);
	}
}
