/* Stand-in for the Chartboost SDK, which no registry serves: only what this library calls. */
package com.chartboost.sdk.Libraries;

public final class CBLogging {
	public enum Level {
		ALL
	}
}
