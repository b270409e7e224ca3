/*
 * Contract that each banner network implements: initialize and load from its config params, then
 * take PAUSE, RESUME and DESTROY.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.common.ProviderUpdateAction;

public interface BannerProvider {
	public void initializeProviderSDK(Context context, BannerAdContainer bac, String... params);
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity);
}
