package com.galnelix.adrewarded;

/****
 * Class that keep information's from Rewarded type Ads SDK
 *
 */
public final class RewardedAdValues {
    /**
     * Shared reward name and value that the StartApp and UnityAds listeners report on completion.
     */
    public static String name;
    public static String value;
}
