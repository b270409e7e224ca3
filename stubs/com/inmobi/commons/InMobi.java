/* Stand-in for the InMobi SDK, which no registry serves: only what this library calls. */
package com.inmobi.commons;

import android.app.Activity;

public final class InMobi {
	private static String propertyId;

	public static void initialize(Activity activity, String id) {
		propertyId = id;
	}

	/** Ads load only once the SDK was initialized with a property id. */
	public static boolean isInitialized() {
		return propertyId != null && !propertyId.isEmpty();
	}
}
