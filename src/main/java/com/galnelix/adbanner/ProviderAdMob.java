/*
 * Wraps the Google Mobile Ads banner. initializeProviderSDK creates a BANNER-sized AdView for the
 * unit id in params[0], gives AdmobEventsDelegate the container and the view, and starts a load;
 * updateProviderSDK forwards lifecycle actions to that view.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adlisteners.AdmobEventsDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class ProviderAdMob implements BannerProvider{

	private AdView adView;

	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer bac, String... params) {
		// Any exception, such as an empty params array, is printed and swallowed.
		try {
			adView = new AdView(context);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(params[0]);
			adView.setAdListener(new AdmobEventsDelegate(bac, context, adView));
			adView.loadAd(new AdRequest.Builder().build());

			AdsATALog.i("#PROVIDER =ADMOB=(Banner) INSTANTIATED");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		// The null check covers actions that arrive before initialization, or after it failed
		// before the view was created.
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
