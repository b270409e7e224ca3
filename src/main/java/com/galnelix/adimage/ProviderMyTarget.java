/*
 * Manages a myTarget interstitial identified by a numeric slot. Initialization keeps the slot id,
 * then on the UI thread destroys any earlier ad, creates a new one for the slot, attaches
 * MyTargetImageDelegate and loads it. showAd shows the current ad and starts loading the next one
 * on the same object. RESUME repeats the whole initialization while the manager lists the provider
 * as active.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.MyTargetImageDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;

import java.lang.ref.WeakReference;

import ru.mail.android.mytarget.ads.InterstitialAd;

public final class ProviderMyTarget implements InterstitialProvider{
	private WeakReference<Activity> sActivity;
	private InterstitialAd interstitialAd;
	private String mSlotId;

	@Override
	public void initializeProviderSDK(Activity activity, String... params) {
		
		sActivity = new WeakReference<Activity>(activity);
		mSlotId = params[0];
 		
		try {
			sActivity.get().runOnUiThread(new Runnable() {
	            @Override 
	            public void run() {
	            	
	            	// Releasing the previous ad before replacing it means each re-initialization,
	            	// such as on RESUME, leaves one live ad object.
	            	if (interstitialAd != null)
	            		interstitialAd.destroy();
	            	// The slot id is kept as a string and parsed here, e.g. "1234" becomes 1234; a
	            	// non-numeric value throws NumberFormatException inside the runnable.
	            	interstitialAd = new InterstitialAd(Integer.parseInt(mSlotId), sActivity.get());
	            	interstitialAd.setListener(new MyTargetImageDelegate());
	            	interstitialAd.load();
	            	
					AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) INSTANTIATED");
	            }
	        });
	      	
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void showAd() {
		interstitialAd.show();
		interstitialAd.load();
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action,
			final Activity activity) {

		// Updates before the ad exists are ignored; DESTROY releases it but leaves the field set,
		// so a later RESUME re-creates it through initialization.
		if (interstitialAd != null)
			switch (action) {
				case PAUSE:
					break;
				case RESUME:
					if (InterstitialAdsManager.isProviderActive("MyTarget"))
						initializeProviderSDK(activity,mSlotId);
					break;
				case DESTROY:
					interstitialAd.destroy();
					break;
				}
	}

}
