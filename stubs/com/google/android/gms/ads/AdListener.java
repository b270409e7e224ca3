/* Stand-in for the Google AdMob SDK, which no registry serves: only what this library calls. */
package com.google.android.gms.ads;

/** Receives the events of an ad; each method does nothing unless overridden. */
public abstract class AdListener {
	/**
	 * AdMob defines this on AdRequest.
	 */
	public static final int ERROR_CODE_NO_FILL = 3;

	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdOpened() {}
	public void onAdLeftApplication() {}
	public void onAdClosed() {}
}
