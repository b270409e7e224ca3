package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.UnityAdsListener;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.UnityAds;

import java.lang.ref.WeakReference;

/***
 * Class that implement methods for communication to Unity Ads SDK using UnityAds Rewarded API
 *
 */
public final class ProviderUnityAds implements RewardedProvider {

	//Zone set before showing the ad
	private String zone;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(Activity activity, String...args) {
		sActivity = new WeakReference<>(activity);
		// args[0] is the game ID given to init. args[1] is the zone set at show time.
		zone = args[1];
		try
		{
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run()
				{	
					// Set before init, so onFetchCompleted also reports a rewarded load.
					UnityAdsListener.isRewardedInstantiated = true;
					UnityAdsListener listener = new UnityAdsListener();

					//Initialize UnityAds with args[0] game ID that it's similar like AppId
					if(!UnityAdsListener.isLoaded)
						UnityAds.init(sActivity.get(), args[0], listener);

					AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) INSTANTIATED");
					
					// If the SDK had already fetched, no new onFetchCompleted will come, so the
					// load is reported here.
					if(UnityAdsListener.isLoaded)
						listener.notifyFirstRewardedLoad();
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() 
	{
		if(UnityAds.canShow() && UnityAds.canShowAds())
		{
			// Set before show, so the listener treats the callbacks that follow as rewarded.
			UnityAdsListener.isRewardedShowStart = true;
	        UnityAds.setZone(zone);
			UnityAds.show();
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				UnityAds.changeActivity(activity);
				break;
			default:
				break;
		}
	}
}
