/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);
	void onFailedToReceiveAd(Ad ad);
}
