/* Stand-in for the InMobi SDK, which no registry serves: only what this library calls. */
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.InMobi;

/** A full-screen ad: fills when it and the SDK have a property id; a show opens and dismisses it. */
public final class IMInterstitial {
	private final String propertyId;
	private IMInterstitialListener listener;
	private boolean loaded;

	public IMInterstitial(Activity activity, String propertyId) {
		this.propertyId = propertyId;
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public void loadInterstitial() {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = InMobi.isInitialized() && propertyId != null && !propertyId.isEmpty();
			if (loaded)
				listener.onInterstitialLoaded(this);
			else
				listener.onInterstitialFailed(this, "NO_FILL: no property id");
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		listener.onShowInterstitialScreen(this);
		listener.onDismissInterstitialScreen(this);
	}
}
