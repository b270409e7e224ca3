/* Stand-in for the AdColony SDK, which no registry serves: only what this library calls. */
package com.jirbo.adcolony;

/** The reward of a video watched through. */
public final class AdColonyV4VCReward {
}
