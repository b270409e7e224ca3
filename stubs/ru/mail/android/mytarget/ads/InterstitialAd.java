/* Stand-in for the myTarget SDK, which no registry serves: only what this library calls. */
package ru.mail.android.mytarget.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad of a slot: fills for a slot above 0; a show displays and dismisses it. */
public final class InterstitialAd {
	public interface InterstitialAdListener {
		void onLoad(InterstitialAd ad);
		void onNoAd(String reason, InterstitialAd ad);
		void onDisplay(InterstitialAd ad);
		void onClick(InterstitialAd ad);
		void onDismiss(InterstitialAd ad);
	}

	private final int slotId;
	private InterstitialAdListener listener;
	private boolean loaded;
	private boolean destroyed;

	public InterstitialAd(int slotId, Context context) {
		this.slotId = slotId;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed)
				return;
			loaded = slotId > 0;
			if (loaded)
				listener.onLoad(this);
			else
				listener.onNoAd("no ad for slot " + slotId, this);
		});
	}

	public void show() {
		if (!loaded || destroyed)
			return;
		loaded = false;
		// Dismissed at once; myTarget calls onDismiss when the user closes the ad.
		listener.onDisplay(this);
		listener.onDismiss(this);
	}

	public void destroy() {
		destroyed = true;
	}
}
