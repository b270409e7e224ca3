/*
 * Adds two interstitial providers to the set the base parser recognises. Its parse override first
 * lets the base class handle the six shared names and then checks for Chartboost and UnityAds. As
 * a result, the inherited runJSONParser yields entries for eight provider names.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialAdProviderParserGame extends
        InterstitialAdProviderParserBase {

    public InterstitialAdProviderParserGame() {

    }

    /**
     * The base call comes first and acts only on its own names. For Chartboost or UnityAds it does
     * nothing and cannot throw, and no name handled here overlaps a base name.
     */
    @Override
    protected void parse(String name, JSONObject oneObject,
                         LinkedHashMap<String, AdProviderDTO> adProviderParamsList)
            throws JSONException {

        super.parse(name, oneObject, adProviderParamsList);

        if (name.equals("Chartboost")) {
            AdProviderDTO chartBoost = new AdProviderDTO();

            chartBoost.setProviderId(oneObject.getString(TAG_ID));
            chartBoost.setProviderName(oneObject.getString(TAG_NAME));
            // Chartboost stores appSignature in the app-key slot, beside appId.
            chartBoost.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
            chartBoost.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appSignature"));
            chartBoost.setProviderECPM(oneObject.getString(TAG_ECPM));
            chartBoost.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    chartBoost);

            AdsATALog.i("===========\n"
                    + "PROVIDER: Chartboost"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
        if (name.equals("UnityAds")) {
            AdProviderDTO unityAds = new AdProviderDTO();

            unityAds.setProviderId(oneObject.getString(TAG_ID));
            unityAds.setProviderName(oneObject.getString(TAG_NAME));
            // UnityAds takes the app id from GAME_ID and the app key from zone_id. The casing of
            // these keys differs from the other providers and must match exactly.
            unityAds.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("GAME_ID"));
            unityAds.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("zone_id"));
            unityAds.setProviderECPM(oneObject.getString(TAG_ECPM));
            unityAds.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    unityAds);

            AdsATALog.i("===========\n"
                    + "PROVIDER: UnityAds"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
    }
}
