/*
 * Connects the Chartboost rewarded-video API to RewardedProvider. Initialization on the UI thread
 * starts the SDK with args[0] and args[1], sets a delegate, runs the SDK's create and start
 * lifecycle calls, and caches a rewarded video for the "Game Over" location. It then marks the
 * provider initialized, and lifecycle updates are forwarded only after that flag is set.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.ChartBoostRewardedDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.Chartboost;

import java.lang.ref.WeakReference;

/***
 * Class that implement methods for communication to Chartboost SDK using Chartboost Rewarded API
 *
 */
public final class ProviderChartBoost implements RewardedProvider {

    //Status
    private WeakReference<Activity> sActivity;
    /**
     * Written on the UI thread once initialization finishes; until then updateProviderSDK ignores
     * every action.
     */
    private boolean isInit = false;

    @Override
    public void initializeProviderSDK(Activity activity, String... args) {
        sActivity = new WeakReference<>(activity);
        try
        {
            sActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    Chartboost.startWithAppId(sActivity.get(),
                            args[0],
                            args[1]);
                    Chartboost.setDelegate(new ChartBoostRewardedDelegate());
                    Chartboost.onCreate(sActivity.get());
                    Chartboost.onStart(sActivity.get());
                    Chartboost.cacheRewardedVideo("Game Over");
                    AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) INSTANTIATED");
                    isInit = true;
                }
            });
        }
        catch(Exception ex)
        {
            System.out.println (ex);
        }
    }

    @Override
    public void showAd() {
        // Showing and caching use the same location string; the cache call right after show
        // prepares the next rewarded video.
        Chartboost.showRewardedVideo("Game Over");
        Chartboost.cacheRewardedVideo("Game Over");
    }

    @Override
    public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
        if (isInit) {
            switch (action) {
                case PAUSE:
                    // Pause maps to the SDK's pause then stop, and resume to start then resume,
                    // following the Android activity lifecycle order.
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
                default:
                    break;
            }
        }
    }
}
