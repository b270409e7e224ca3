/*
 * Drives the Chartboost interstitial through the SDK's static calls. Initialization runs on the UI
 * thread: it starts the SDK with the first two params, installs the delegate, replays the create
 * and start lifecycle callbacks, caches an interstitial for the "Default" location, and then sets
 * isInit. Lifecycle updates are forwarded only after that flag is set.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.ChartBoostImageDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import java.lang.ref.WeakReference;

public final class ProviderChartBoost implements InterstitialProvider{
	private WeakReference<Activity> sActivity;
	/**
	 * Set only at the end of the UI-thread runnable, so lifecycle actions that arrive before setup
	 * finishes, or after it fails, are ignored.
	 */
	private boolean isInit = false;
	
	@Override
	public void initializeProviderSDK(Activity activity, final String... params) {
		sActivity = new WeakReference<Activity>(activity);
		
		try {
			sActivity.get().runOnUiThread(new Runnable() {
	            @Override 
	            public void run() {
	            	
	            	// params must hold at least two values; with fewer, the index access throws
	            	// inside the runnable.
	            	Chartboost.startWithAppId(sActivity.get(), params[0], params[1]);
			        Chartboost.setDelegate(new ChartBoostImageDelegate());
			        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
			        
			        Chartboost.onCreate(sActivity.get());
			        Chartboost.onStart(sActivity.get());
		        	Chartboost.cacheInterstitial("Default");
		        	
		        	AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) INSTANTIATED");
					isInit = true;
		        	
	            }
	        });				
		} catch (Exception e) {
			System.out.println(e);
		}

	}

	@Override
	public void showAd() {
		// Shows whatever is cached for the "Default" location, the same location cached during
		// initialization.
		Chartboost.showInterstitial("Default");
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action,
			Activity activity) {
		
		if (isInit)
			switch (action) {
				case PAUSE:
                    // PAUSE maps onto both the pause and stop callbacks, and RESUME onto start
                    // then resume, keeping the SDK's view of the activity lifecycle paired.
                    Chartboost.onPause(activity);
                    Chartboost.onStop(activity);
					break;
				case RESUME:
					Chartboost.onStart(activity);
					Chartboost.onResume(activity);
					break;
				case DESTROY:
					Chartboost.onDestroy(activity);
					break;
				}
	}
	
}
