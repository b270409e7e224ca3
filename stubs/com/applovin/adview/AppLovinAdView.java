/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.adview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** A banner view: shows the ad it loaded; a click on it reports that ad. */
public final class AppLovinAdView extends View {
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdClickListener clickListener;
	private AppLovinAd ad;
	private boolean paused;
	private boolean destroyed;

	public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Activity activity) {
		super(activity);
		setOnClickListener(v -> {
			if (ad != null && clickListener != null && !paused && !destroyed)
				clickListener.adClicked(ad);
		});
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
		clickListener = listener;
	}

	public void loadNextAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed)
				return;
			ad = new AppLovinAd();
			loadListener.adReceived(ad);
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
		ad = null;
	}
}
