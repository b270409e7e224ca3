/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.video.VideoListener;

/**
 * A full-screen ad: a load fills on the main looper when the SDK has its ids; a show of a
 * loaded ad displays and hides it, a rewarded video completing in between.
 */
public class StartAppAd extends Ad {
	public enum AdMode {
		AUTOMATIC, REWARDED_VIDEO
	}

	private AdMode loadedMode;
	private VideoListener videoListener;
	private boolean paused;

	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		loadAd(AdMode.AUTOMATIC, listener);
	}

	public void loadAd(AdMode mode, AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (StartAppSDK.hasIds()) {
				loadedMode = mode;
				listener.onReceiveAd(this);
			} else
				listener.onFailedToReceiveAd(this);
		});
	}

	public void setVideoListener(VideoListener listener) {
		videoListener = listener;
	}

	public boolean showAd(AdDisplayListener listener) {
		if (loadedMode == null || paused) {
			notDisplayedReason = paused ? "APP_IN_BACKGROUND" : "AD_NOT_READY";
			listener.adNotDisplayed(this);
			return false;
		}
		AdMode mode = loadedMode;
		loadedMode = null;
		// Hidden at once here; StartApp calls adHidden only when the user closes the ad.
		listener.adDisplayed(this);
		if (mode == AdMode.REWARDED_VIDEO && videoListener != null)
			videoListener.onVideoCompleted();
		listener.adHidden(this);
		return true;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
}
