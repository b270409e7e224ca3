/* Stand-in for the AdColony SDK, which no registry serves: only what this library calls. */
package com.jirbo.adcolony;

import java.util.ArrayList;

/** A video for virtual currency: a show played through rewards the V4VC listeners. */
public final class AdColonyV4VCAd extends AdColonyAd {

	public AdColonyV4VCAd(String zoneId) {
		super(zoneId);
	}

	public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	/** The stand-in shows no dialogs: the user is taken to accept. */
	public AdColonyV4VCAd withConfirmationDialog() {
		return this;
	}

	public AdColonyV4VCAd withResultsDialog() {
		return this;
	}

	public void show() {
		if (!play())
			return;
		// The reward carries no name or amount, unlike AdColony's.
		AdColonyV4VCReward reward = new AdColonyV4VCReward();
		for (AdColonyV4VCListener v4vcListener : new ArrayList<>(AdColony.v4vcListeners))
			v4vcListener.onAdColonyV4VCReward(reward);
		finish();
	}
}
