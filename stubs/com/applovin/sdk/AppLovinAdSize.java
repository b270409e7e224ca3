/* Stand-in for the AppLovin SDK, which no registry serves: only what this library calls. */
package com.applovin.sdk;

/**
 * An enum here, a class of constants in AppLovin.
 */
public enum AppLovinAdSize {
	BANNER, INTERSTITIAL
}
