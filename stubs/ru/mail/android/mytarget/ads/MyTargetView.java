/* Stand-in for the myTarget SDK, which no registry serves: only what this library calls. */
package ru.mail.android.mytarget.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view of a slot: fills for a slot above 0; a click on it is reported. */
public final class MyTargetView extends View {
	public interface MyTargetViewListener {
		void onLoad(MyTargetView view);
		void onNoAd(String reason, MyTargetView view);
		void onClick(MyTargetView view);
	}

	private int slotId;
	private MyTargetViewListener listener;
	private boolean paused;
	private boolean destroyed;

	public MyTargetView(Context context) {
		super(context);
		setOnClickListener(v -> {
			if (!paused && !destroyed)
				listener.onClick(this);
		});
	}

	public void init(int slotId) {
		this.slotId = slotId;
	}

	public void setListener(MyTargetViewListener listener) {
		this.listener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed)
				return;
			if (slotId > 0)
				listener.onLoad(this);
			else
				listener.onNoAd("no ad for slot " + slotId, this);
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
