/*
 * Wraps an AdMob image interstitial for the interstitial manager. Setup stores the activity weakly
 * and the ad unit id, then builds and loads the ad on the UI thread; AdmobImageDelegate reports
 * load results back to the manager. showAd displays the current ad and at once creates a
 * replacement and starts loading it. RESUME rebuilds the ad while the manager still lists this
 * provider as active.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.AdmobImageDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public final class ProviderAdMob implements InterstitialProvider{
	private WeakReference<Activity> sActivity;
	private InterstitialAd interstitial;
	private AdRequest adRequest;
	private String mAdUnitId;
	
	@Override
	public void initializeProviderSDK(Activity activity, String... params) {
		sActivity = new WeakReference<Activity>(activity);
		// params[0] is the ad unit id; it is kept so showAd and RESUME can rebuild the ad without
		// the caller supplying it again.
		mAdUnitId = params[0];
		
		try {
			// The SDK objects are built on the UI thread; if the weak reference has already been
			// cleared, get() returns null and the resulting exception is printed.
			sActivity.get().runOnUiThread(new Runnable() {
	            @Override 
	            public void run() {
	            	
	            	interstitial = new InterstitialAd(sActivity.get());
	        		interstitial.setAdUnitId(mAdUnitId);
	            	interstitial.setAdListener(new AdmobImageDelegate());
	            
	            	adRequest = new AdRequest.Builder().build();
	                interstitial.loadAd(adRequest);
	        		
	        		AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) INSTANTIATED");
	            
	            }
	         });
	      
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void showAd() {
		
		// Each show swaps in a fresh interstitial loading the same unit, so the next call shows a
		// newly requested ad.
		interstitial.show();
		interstitial = new InterstitialAd(sActivity.get());
		interstitial.setAdUnitId(mAdUnitId);
    	interstitial.setAdListener(new AdmobImageDelegate());
    	
    	adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);		
		
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		
		switch (action) {
			case PAUSE:
				break;
			case RESUME:
				// Rebuilds and reloads the ad using the unit id stored by the first
				// initialization; PAUSE and DESTROY need no action.
				if (InterstitialAdsManager.isProviderActive("Google Admob"))
					initializeProviderSDK(activity,mAdUnitId);
				break;
			case DESTROY:
				break;
		}
				
	}
}
