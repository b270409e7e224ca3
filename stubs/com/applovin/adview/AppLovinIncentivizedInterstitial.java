/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

/** A rewarded video: preloads one ad; a show plays it through and verifies the reward. */
public final class AppLovinIncentivizedInterstitial {
	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	public void preload(AppLovinAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			ad = new AppLovinAd();
			listener.adReceived(ad);
		});
	}

	public void show(Context context, AppLovinAdRewardListener rewardListener,
			AppLovinAdVideoPlaybackListener playbackListener) {
		if (ad == null)
			return;
		AppLovinAd shown = ad;
		ad = null;
		playbackListener.videoPlaybackBegan(shown);
		playbackListener.videoPlaybackEnded(shown, 100, true);
		rewardListener.userRewardVerified(shown, new HashMap<String, String>());
	}
}
