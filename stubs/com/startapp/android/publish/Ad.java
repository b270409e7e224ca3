/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

/** An ad; tells why it was not displayed. */
public class Ad {
	String notDisplayedReason;

	public String getNotDisplayedReason() {
		return notDisplayedReason;
	}
}
