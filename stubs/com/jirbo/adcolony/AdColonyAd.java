/* Stand-in for the AdColony SDK, which no registry serves: only what this library calls. */
package com.jirbo.adcolony;

/** An ad of a zone: a show plays it through when the zone is active and the SDK is not paused. */
public class AdColonyAd {
	final String zoneId;
	AdColonyAdListener listener;

	AdColonyAd(String zoneId) {
		this.zoneId = zoneId;
	}

	boolean play() {
		if (AdColony.paused || !AdColony.statusForZone(zoneId).equals("active"))
			return false;
		if (listener != null)
			listener.onAdColonyAdStarted(this);
		return true;
	}

	void finish() {
		if (listener != null)
			listener.onAdColonyAdAttemptFinished(this);
	}
}
