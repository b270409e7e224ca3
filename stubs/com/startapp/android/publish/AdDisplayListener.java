/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adHidden(Ad ad);
	void adDisplayed(Ad ad);
	void adClicked(Ad ad);
	void adNotDisplayed(Ad ad);
}
