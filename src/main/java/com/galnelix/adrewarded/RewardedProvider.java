package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.common.ProviderUpdateAction;

/*****
 *
 * class contain generic methods for working with Rewarded API
 */
public interface RewardedProvider {

    /**
     * The args layout differs by provider, and each implementation reads its own positions.
     */
    void initializeProviderSDK(Activity activity, String... args);

    void showAd();

    /**
     * Each implementation handles only some actions and ignores the rest.
     */
    void updateProviderSDK(ProviderUpdateAction action, Activity activity);
}
