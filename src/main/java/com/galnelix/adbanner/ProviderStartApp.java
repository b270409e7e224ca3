/*
 * Wraps a StartApp banner. The SDK is initialized with params[1] and then params[0], in that
 * argument order, after which a Banner with a StartAppEventsDelegate loads; lifecycle actions go
 * to that banner once it exists.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adlisteners.StartAppEventsDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.Banner;

public final class ProviderStartApp implements BannerProvider{

	private Banner banner;

	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer bac, String... params) {
		try {
			// The cast requires the Context to be an Activity; any other Context throws
			// ClassCastException, which the catch prints, leaving banner null.
			StartAppSDK.init((Activity) context, params[1], params[0]);
			banner = new Banner(context, new StartAppEventsDelegate(bac, context));
			banner.loadAd();

			AdsATALog.i("#PROVIDER =STARTAPP=(Banner) INSTANTIATED");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		if (banner != null) {
			switch (action) {
				case PAUSE:
					banner.pause();
					break;
				case RESUME:
					banner.resume();
					break;
				case DESTROY:
					banner.destroy();
					break;
			}
		}
	}
}
