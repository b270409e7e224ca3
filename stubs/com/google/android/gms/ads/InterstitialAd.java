/* Stand-in for the Google AdMob SDK, which no registry serves: only what this library calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: fills when it has an ad unit id; a show opens and closes it. */
public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = adUnitId != null && !adUnitId.isEmpty();
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
