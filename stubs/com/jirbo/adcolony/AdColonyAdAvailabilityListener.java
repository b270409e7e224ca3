/* Stand-in for the AdColony SDK, which no registry serves: only what this library calls. */
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
