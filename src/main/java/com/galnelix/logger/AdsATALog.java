/*
 * Writes info messages to the Android log under one fixed tag.
 */
package com.galnelix.logger;

import android.util.Log;

public final class AdsATALog {
	private static final String TAG = "AdToAppSDK";

	public static void i(String message) {
		Log.i(TAG, message);
	}
}
