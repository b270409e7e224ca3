/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
	private static String developerId;
	private static String applicationId;

	public static void init(Activity activity, String devId, String appId) {
		developerId = devId;
		applicationId = appId;
	}

	/** Ads fill only when the SDK was started with both ids. */
	static boolean hasIds() {
		return developerId != null && !developerId.isEmpty() && applicationId != null && !applicationId.isEmpty();
	}
}
