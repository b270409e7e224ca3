/*
 * Sets up an AppLovin banner inside a caller-supplied container and forwards lifecycle actions to
 * it. initializeProviderSDK starts the SDK, builds a banner view tied to the context, attaches
 * load and click delegates and requests the first ad. The load delegate then places the view in
 * the container once an ad arrives. updateProviderSDK pauses, resumes or destroys that same view.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adlisteners.AppLovinEventsDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class ProviderAppLovin implements BannerProvider{
	
	private Context mContext;
	private AppLovinAdView adView;
	private BannerAdContainer mBac;
	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer bac, String... params) {
		
		mBac = bac;
		mContext = context;
		
		try {
			AppLovinSdk.initializeSdk(context);


			AppLovinSdk sdk = AppLovinSdk.getInstance(context);
			// The SDK refreshes the banner every 10 seconds, so the load delegate can fire
			// repeatedly for one view.
			sdk.getSettings().setBannerAdRefreshSeconds(10);
			// The context must be an Activity; otherwise the cast throws, the catch below prints
			// it and adView is not assigned, so later updates do nothing.
			adView = new AppLovinAdView(sdk,AppLovinAdSize.BANNER, (Activity) context);
			
			adView.setAdLoadListener(new AppLovinEventsDelegate(mBac, mContext, adView));
			adView.setAdClickListener(new AppLovinEventsDelegate(mBac, mContext, adView));
			
			adView.loadNextAd();
			adView.resume();
			
	    } catch (Exception e) {
			e.printStackTrace();
		}      
	}
	
	@Override
	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		
		// Updates before a successful initialization are ignored.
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
