/* Stand-in for the Google AdMob SDK, which no registry serves: only what this library calls. */
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
