/* Stand-in for the InMobi SDK, which no registry serves: only what this library calls. */
package com.inmobi.monetization;

public interface IMInterstitialListener {
	void onInterstitialLoaded(IMInterstitial interstitial);
	void onInterstitialFailed(IMInterstitial interstitial, String reason);
	void onShowInterstitialScreen(IMInterstitial interstitial);
	void onDismissInterstitialScreen(IMInterstitial interstitial);
	void onInterstitialInteraction(IMInterstitial interstitial);
}
