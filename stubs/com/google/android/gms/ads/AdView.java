/* Stand-in for the Google AdMob SDK, which no registry serves: only what this library calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view: fills when it has a size and an ad unit id; a click leaves the app for the ad. */
public final class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdListener listener;
	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
		setOnClickListener(v -> {
			if (!paused && !destroyed) {
				listener.onAdOpened();
				listener.onAdLeftApplication();
			}
		});
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		setMinimumWidth(adSize.width);
		setMinimumHeight(adSize.height);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed)
				return;
			if (adSize != null && adUnitId != null && !adUnitId.isEmpty())
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
		});
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
