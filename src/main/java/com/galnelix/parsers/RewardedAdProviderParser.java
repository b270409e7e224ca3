/*
 * Builds the ordered map of rewarded-ad providers from the "reward" object of a JSON configuration
 * and updates the shared reward currency. runJSONParser walks reward.providers in order and passes
 * each element to parse. For six recognised names, parse fills an AdProviderDTO through the
 * rewarded credential setters and stores it keyed by "name"; elements that fail are printed and
 * skipped. After the providers, reward.settings, when present, overwrites the static name and
 * value in RewardedAdValues, and those values persist across calls.
 */
package com.galnelix.parsers;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.controllers.RewardedAdProviderList;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RewardedAdProviderParser implements RewardedAdProviderList {

    /**
     * Shared instance from getInstance; it stays null until first requested.
     */
    private static RewardedAdProviderParser jsonProviderParser;
    /**
     * Top-level key that holds both the providers array and the optional settings.
     */
    private static String TAG_BODY = "reward";
    private static String TAG_CREDENTIALS = "credentials";
    private static String TAG_PROVIDERS = "providers";
    private static String TAG_ID = "id";
    private static String TAG_WEIGHT = "weight";
    private static String TAG_ECPM = "ecpm";
    private static String TAG_NAME = "name";
    private static String TAG_SETTINGS = "settings";

    public RewardedAdProviderParser() {

    }

    public static RewardedAdProviderParser getInstance() {
        if (jsonProviderParser == null) {
            jsonProviderParser = new RewardedAdProviderParser();
        }

        return jsonProviderParser;
    }

    /**
     * The top-level key is fixed to "reward" rather than passed in. A missing "reward" object or
     * "providers" array throws JSONException to the caller before any currency setting changes.
     * Example:
     * {"reward":{"providers":[{"name":"Applovin","id":"2","ecpm":"1","weight":"4"}],"settings":{"currency_name":"coins","currency_amount":"5"}}}
     * returns one Applovin entry and sets the currency to "coins" and "5".
     */
    public LinkedHashMap<String, AdProviderDTO> runJSONParser(JSONObject jObject) throws JSONException {

        LinkedHashMap<String, AdProviderDTO> adProviderParamsList = new LinkedHashMap<String, AdProviderDTO>();

        JSONObject body = jObject.getJSONObject(TAG_BODY);

        JSONArray jArray = body.getJSONArray(TAG_PROVIDERS);

        AdsATALog.i("----------\n" +
                "#Structuring the received REWARDED data...");

        // The per-element try keeps one bad provider from stopping the rest; that provider is
        // simply absent from the result.
        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject oneObject = jArray.getJSONObject(i);
                String name = oneObject.getString("name");

                parse(name, oneObject, adProviderParamsList);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The settings are read outside the provider loop, so the map is still returned when
        // settings are absent or malformed.
        try {
            JSONObject rewardValue = jObject.getJSONObject(TAG_BODY).getJSONObject(TAG_SETTINGS);
            // The two assignments run in order. If currency_name is present but currency_amount is
            // missing, the name is already updated while the value keeps its old content.
            RewardedAdValues.name = rewardValue.getString("currency_name");
            RewardedAdValues.value = rewardValue.getString("currency_amount");
        } catch (JSONException e) {
            // reward settings are optional; keep the current values
        }
        return adProviderParamsList;
    }

    /**
     * Names are matched exactly and case-sensitively, and names other than the six below are
     * ignored. Every key is read before put, so a missing key throws before anything is stored and
     * the caller skips the element. A repeated name replaces the earlier DTO but keeps its first
     * position in the map. Google Admob and MyTarget have no branch here, so they never appear in
     * rewarded results.
     */
    private void parse(String name, JSONObject oneObject,
                       LinkedHashMap<String, AdProviderDTO> adProviderParamsList)
            throws JSONException {

        if (name.equals("AdColony")) {
            AdProviderDTO adColony = new AdProviderDTO();

            adColony.setProviderId(oneObject.getString(TAG_ID));
            adColony.setProviderName(oneObject.getString(TAG_NAME));
            // AdColony: appId becomes the rewarded app id and zoneId the rewarded app key.
            adColony.setProviderRewardedAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
            adColony.setProviderRewardedAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("zoneId"));
            adColony.setProviderECPM(oneObject.getString(TAG_ECPM));
            adColony.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    adColony);

            AdsATALog.i("===========\n"
                    + "PROVIDER: AdColony"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

        // Applovin needs no credentials object.
        if (name.equals("Applovin")) {
            AdProviderDTO appLovin = new AdProviderDTO();

            appLovin.setProviderId(oneObject.getString(TAG_ID));
            appLovin.setProviderName(oneObject.getString(TAG_NAME));
            appLovin.setProviderECPM(oneObject.getString(TAG_ECPM));
            appLovin.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    appLovin);

            AdsATALog.i("===========\n"
                    + "PROVIDER: Applovin"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

        if (name.equals("Chartboost")) {
            AdProviderDTO chartBoost = new AdProviderDTO();

            chartBoost.setProviderId(oneObject.getString(TAG_ID));
            chartBoost.setProviderName(oneObject.getString(TAG_NAME));
            // Chartboost uses appSignature as its rewarded app key.
            chartBoost.setProviderRewardedAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
            chartBoost.setProviderRewardedAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appSignature"));
            chartBoost.setProviderECPM(oneObject.getString(TAG_ECPM));
            chartBoost.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    chartBoost);

            AdsATALog.i("===========\n"
                    + "PROVIDER: Chartboost"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

        if (name.equals("InMobi")) {
            AdProviderDTO inmobi = new AdProviderDTO();

            inmobi.setProviderId(oneObject.getString(TAG_ID));
            inmobi.setProviderName(oneObject.getString(TAG_NAME));
            // The InMobi credential key contains a space, and only an app id is set.
            inmobi.setProviderRewardedAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("property ID"));
            inmobi.setProviderECPM(oneObject.getString(TAG_ECPM));
            inmobi.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    inmobi);

            AdsATALog.i("===========\n"
                    + "PROVIDER: InMobi"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

        if (name.equals("UnityAds")) {
            AdProviderDTO unityAds = new AdProviderDTO();

            unityAds.setProviderId(oneObject.getString(TAG_ID));
            unityAds.setProviderName(oneObject.getString(TAG_NAME));
            // UnityAds reads GAME_ID and zone_id with this exact casing.
            unityAds.setProviderRewardedAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("GAME_ID"));
            unityAds.setProviderRewardedAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("zone_id"));
            unityAds.setProviderECPM(oneObject.getString(TAG_ECPM));
            unityAds.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    unityAds);

            AdsATALog.i("===========\n"
                    + "PROVIDER: UnityAds"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
        if (name.equals("StartApp")) {
            AdProviderDTO startApp = new AdProviderDTO();

            startApp.setProviderId(oneObject.getString(TAG_ID));
            startApp.setProviderName(oneObject.getString(TAG_NAME));
            // StartApp keeps developerId in the rewarded app-key slot.
            startApp.setProviderRewardedAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
            startApp.setProviderRewardedAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("developerId"));
            startApp.setProviderECPM(oneObject.getString(TAG_ECPM));
            startApp.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    startApp);

            AdsATALog.i("===========\n"
                    + "PROVIDER: StartApp"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

    }
}
