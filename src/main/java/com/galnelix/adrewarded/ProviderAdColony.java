/*
 * Wraps the AdColony rewarded (V4VC) API behind RewardedProvider. Initialization keeps the zone
 * and a weak activity reference. Then, on the UI thread, it configures the SDK, registers one
 * delegate for reward and availability events, forces caching, resumes, and starts polling the
 * zone status. Showing builds a fresh V4VC ad for the stored zone with confirmation and result
 * dialogs, and pause and resume are passed straight to the SDK.
 */
package com.galnelix.adrewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.adlisteners.AdColonyRewardedDelegate;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/***
 * Class that implement methods for communication to AdColony SDK using AdColony Rewarded API
 *
 */
public final class ProviderAdColony implements RewardedProvider {

    //Status
    private static final int TIMEOUT_SEC = 5;
    /**
     * Together with TIMEOUT_SEC this bounds polling: with 5 attempts 5 seconds apart, a zone that
     * never turns active is reported unavailable after about 25 seconds.
     */
    private static final int MAX_ATTEMPT_COUNT = 5;
    private int attemptCount;
    private String mZoneId;
    private WeakReference<Activity> sActivity;
    private AdColonyV4VCAd v4vc_ad;

    @Override
    public void initializeProviderSDK(Activity activity, String... args) {
        // args[0] is the app ID passed to configure and args[1] the zone ID; with fewer than two
        // arguments this throws before the try block.
        mZoneId = args[1];
        sActivity = new WeakReference<>(activity);
        try
        {
            sActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    AdColonyRewardedDelegate listener = new AdColonyRewardedDelegate();
                    String clientOptions = "version:2.1,store:google";
                    AdColony.configure(sActivity.get(),
                            clientOptions,
                            args[0],
                            mZoneId);
                    AdColony.addV4VCListener(listener);
                    AdColony.addAdAvailabilityListener(listener);
                    AdColony.forceMobileCache();
                    AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) INSTANTIATED");
                    AdColony.resume(sActivity.get());
                    checkStatus(listener);
                }
            });
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-checks the zone status until it is active, off, invalid or the attempts run out
     * @param listener AdAvailabilty listener object
     */
    private void checkStatus(final AdColonyRewardedDelegate listener) {

        String status = AdColony.statusForZone(mZoneId);
        AdsATALog.i(String.format( "#PROVIDER =ADCOLONY=(RewardedAd) status %s for zone %s", status, mZoneId));

        // A status of off or invalid, or an exhausted attempt count, is reported to the delegate
        // as unavailable, and the counter is reset for a later run; an active zone ends polling
        // without a callback here.
        if (status.equals("off") || status.equals("invalid") || attemptCount >= MAX_ATTEMPT_COUNT) {
            listener.onAdColonyAdAvailabilityChange(false, mZoneId);
            attemptCount = 0;
        } else if (!status.equals("active")) {

            // Any other status is checked again on the main looper after TIMEOUT_SEC seconds.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    attemptCount++;
                    checkStatus(listener);
                }
            }, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
        }
    }

    @Override
    public void showAd() {
        v4vc_ad = new AdColonyV4VCAd(mZoneId)
                .withListener(new AdColonyRewardedDelegate())
                .withConfirmationDialog()
                .withResultsDialog();
        v4vc_ad.show();
    }

    @Override
    public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
        switch (action) {
            case PAUSE:
                AdColony.pause();
                break;
            case RESUME:
                AdColony.resume(activity);
                break;
            default:
                break;
        }
    }
}
