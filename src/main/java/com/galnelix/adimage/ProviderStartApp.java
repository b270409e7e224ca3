/*
 * Wraps a StartApp interstitial. Initialization stores the activity weakly, reads the application
 * id from params[0] and the developer id from params[1], then on the UI thread creates the ad
 * object, initializes the SDK and starts loading with a StartAppImageDelegate. showAd displays the
 * loaded ad and immediately requests the next one. Lifecycle actions are passed to the ad object
 * once it exists.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.StartAppImageDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.lang.ref.WeakReference;

public final class ProviderStartApp implements InterstitialProvider{
	private StartAppAd startAppAd;
	private String mDeveloperID;
	private String mApplicationID;
	private WeakReference<Activity> sActivity;
	
	@Override
	public void initializeProviderSDK(Activity activity, String... params) {
		sActivity = new WeakReference<Activity>(activity);
		// Mind the order: params[0] is the application id and params[1] the developer id, while
		// StartAppSDK.init below takes the developer id first.
		mDeveloperID = params[1];
		mApplicationID = params[0];

		try {
			sActivity.get().runOnUiThread(new Runnable() {
	            @Override 
	            public void run() {
	            	
	            	startAppAd = new StartAppAd(sActivity.get());
	            	StartAppSDK.init(sActivity.get(), mDeveloperID, mApplicationID);
					AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) INSTANTIATED");
			        startAppAd.loadAd(new StartAppImageDelegate());    
	            }
	        });
	      	
		} catch (Exception e) {
			e.printStackTrace();
		}        
	}

	@Override
	public void showAd() {
		// Separate delegate instances are passed for showing and for the follow-up load, so each
		// call reports through its own listener.
		startAppAd.showAd(new StartAppImageDelegate()); 
		startAppAd.loadAd(new StartAppImageDelegate());
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		// Nothing is forwarded until the UI-thread setup has created startAppAd; DESTROY needs no
		// call.
		if (startAppAd != null)
			switch (action) {
				case PAUSE:
					startAppAd.onPause();
					break;
				case RESUME:
					startAppAd.onResume();
					break;
				case DESTROY:
					break;
			}
	}
}
