/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view: fills when the SDK has its ids; a click on it is reported. */
public final class Banner extends View {
	private final BannerListener listener;
	private boolean paused;
	private boolean destroyed;

	public Banner(Context context, BannerListener listener) {
		super(context);
		this.listener = listener;
		setOnClickListener(v -> {
			if (!paused && !destroyed)
				listener.onClick(this);
		});
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed)
				return;
			if (StartAppSDK.hasIds())
				listener.onReceiveAd(this);
			else
				listener.onFailedToReceiveAd(this);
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
