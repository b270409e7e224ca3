/*
 * Wraps a myTarget banner. The slot id in params[0] is parsed as an int, the view gets a
 * MyTargetEventsDelegate bound to the container and then loads; lifecycle actions go to that view
 * once it exists.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adlisteners.MyTargetEventsDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;

import ru.mail.android.mytarget.ads.MyTargetView;

public final class ProviderMyTarget implements BannerProvider{

	private MyTargetView adView;

	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer bac, String... params) {
		try {
			adView = new MyTargetView(context);
			// A non-numeric or empty slot id throws NumberFormatException; this happens after
			// adView is already assigned, and the catch below prints it.
			adView.init(Integer.parseInt(params[0]));
			adView.setListener(new MyTargetEventsDelegate(bac, context));
			adView.load();

			AdsATALog.i("#PROVIDER =MYTARGET=(Banner) INSTANTIATED");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		if (adView != null) {
			switch (action) {
				case PAUSE:
					adView.pause();
					break;
				case RESUME:
					adView.resume();
					break;
				case DESTROY:
					adView.destroy();
					break;
			}
		}
	}
}
