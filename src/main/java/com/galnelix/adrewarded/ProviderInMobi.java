/*
 * Uses an InMobi interstitial as the rewarded ad behind RewardedProvider. Initialization stores
 * the account ID from args[0]. Then, on the UI thread, it initializes the SDK, creates the
 * interstitial with a new delegate and starts loading it; show does nothing until that
 * interstitial exists.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.InMobiRewardedDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;

import java.lang.ref.WeakReference;

/***
 * Class that implement methods for communication to InMobi SDK using InMobi Rewarded API
 *
 */
public final class ProviderInMobi implements RewardedProvider {

	//Status
    private IMInterstitial interstitial;
    /**
     * Kept so that a resume can re-run initialization with the same account ID.
     */
    private String mAccountID;
    private WeakReference<Activity> sActivity;

    @Override
    public void initializeProviderSDK(Activity activity, String... args) {
        sActivity = new WeakReference<>(activity);
        mAccountID = args[0];
        try
        {
            sActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run()
                {	
                    InMobi.initialize(sActivity.get(), mAccountID);
                    interstitial = new IMInterstitial(sActivity.get(), mAccountID);
                    interstitial.setIMInterstitialListener(new InMobiRewardedDelegate());
                    interstitial.loadInterstitial();
                    AdsATALog.i("#PROVIDER =INMOBI=(RewardedAd) INSTANTIATED");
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
		if(interstitial != null)
			interstitial.show();
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		switch (action) {
			case RESUME:
				// Each resume while the manager reports InMobi active creates and loads a new
				// interstitial, replacing the previous one.
				if(RewardedAdsManager.isProviderActive("InMobi"))
					initializeProviderSDK(activity, mAccountID);
				break;
			default:
				break;
		}
	}
}
