/*
 * Drives StartApp's rewarded video through RewardedProvider. Initialization reads the application
 * ID from args[0] and the developer ID from args[1]. Then, on the UI thread, it creates the ad
 * object, initializes the SDK, loads a rewarded video and attaches a video listener for
 * completion. Each StartAppRewardedDelegate passed is a new instance with no fields, so all
 * results land in the same shared static state.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.StartAppRewardedDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.lang.ref.WeakReference;

/***
 * Class that help to communicate with StartApp SDK using StartApp Rewarded API
 *
 */
public class ProviderStartApp implements RewardedProvider {

    //Status
    private String mApplicationID;
    private String mDeveloperID;
    private StartAppAd startAppAd;
    private WeakReference<Activity> sActivity;

    @Override
    public void initializeProviderSDK(Activity activity, String... args) {
        sActivity = new WeakReference<>(activity);
        // StartAppSDK.init takes the developer ID before the application ID, the reverse of the
        // argument order.
        mDeveloperID = args[1];
        mApplicationID = args[0];

        try
        {
            sActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    startAppAd = new StartAppAd(sActivity.get());
                    StartAppSDK.init(sActivity.get(),mDeveloperID,mApplicationID);
                    AdsATALog.i("#PROVIDER =STARTAPP=(RewardedAd) INSTANTIATED");
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedDelegate());
                    startAppAd.setVideoListener(new StartAppRewardedDelegate());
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
        // startAppAd is set only by the UI-thread initialization, so that must have run first;
        // after showing, the next rewarded video is loaded at once.
        startAppAd.showAd(new StartAppRewardedDelegate());
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,new StartAppRewardedDelegate());
    }

    @Override
    public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
        // Lifecycle calls are skipped until the ad object exists.
        if (startAppAd != null) {
            switch (action) {
                case PAUSE:
                    startAppAd.onPause();
                    break;
                case RESUME:
                    startAppAd.onResume();
                    break;
                default:
                    break;
            }
        }
    }
}
