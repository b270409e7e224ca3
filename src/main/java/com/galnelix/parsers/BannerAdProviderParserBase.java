package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "banner" section of the provider config into AdProviderDTO entries keyed by provider
 * name. Subclasses may override parse to recognise more provider names.
 */
public class BannerAdProviderParserBase {

    protected static BannerAdProviderParserBase jsonProviderParser;
    protected static String TAG_BODY = "banner";
    protected static String TAG_CREDENTIALS = "credentials";
    protected static String TAG_PROVIDERS = "providers";
    protected static String TAG_ID = "id";
    protected static String TAG_WEIGHT = "weight";
    protected static String TAG_ECPM = "ecpm";
    protected static String TAG_NAME = "name";

    public BannerAdProviderParserBase() {

    }

    /**
     * Lazily creates one shared instance on the first call. Later calls return that same object.
     */
    public static BannerAdProviderParserBase getInstance() {
        if (jsonProviderParser == null) {
            jsonProviderParser = new BannerAdProviderParserBase();
        }

        return jsonProviderParser;
    }

    /**
     * Returns providers in the order they appear in the "providers" array. An empty array yields
     * an empty map.
     */
    public LinkedHashMap<String, AdProviderDTO> runJSONParser(JSONObject jObject) throws JSONException {

        LinkedHashMap<String, AdProviderDTO> adProviderParamsList = new LinkedHashMap<String, AdProviderDTO>();

        // A missing "banner" object or "providers" array throws JSONException to the caller
        // instead of returning an empty map.
        JSONObject body = jObject.getJSONObject(TAG_BODY);

        JSONArray jArray = body.getJSONArray(TAG_PROVIDERS);

        AdsATALog.i("----------\n" +
                "#Structuring the received BANNER data...");

        for (int i = 0; i < jArray.length(); i++) {
            // Each entry is parsed separately. A missing field prints a stack trace and skips only
            // that provider, and the rest are still read.
            try {
                JSONObject oneObject = jArray.getJSONObject(i);
                String name = oneObject.getString("name");
                parse(name, oneObject, adProviderParamsList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return adProviderParamsList;
    }

    /**
     * Names are matched exactly and case-sensitively, and an unrecognised name adds nothing. A
     * provider is put only after all its fields are read, so a failed read leaves the map
     * unchanged.
     */
    protected void parse(String name, JSONObject oneObject,
                         LinkedHashMap<String, AdProviderDTO> adProviderParamsList)
            throws JSONException {

        // Applovin reads no credentials, so its entry is accepted without a "credentials" object.
        if (name.equals("Applovin")) {
            AdProviderDTO appLovin = new AdProviderDTO();

            appLovin.setProviderId(oneObject.getString(TAG_ID));
            appLovin.setProviderName(oneObject.getString(TAG_NAME));
            appLovin.setProviderECPM(oneObject.getString(TAG_ECPM));
            appLovin.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            // The key is the same "name" value matched above. A repeated name replaces the earlier
            // DTO but keeps the earlier position in the map.
            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    appLovin);

            AdsATALog.i("===========\n"
                    + "PROVIDER: Applovin"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
        if (name.equals("Google Admob")) {
            AdProviderDTO adMob = new AdProviderDTO();

            adMob.setProviderId(oneObject.getString(TAG_ID));
            adMob.setProviderName(oneObject.getString(TAG_NAME));
            adMob.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("placementId"));
            adMob.setProviderECPM(oneObject.getString(TAG_ECPM));
            adMob.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    adMob);

            AdsATALog.i("===========\n"
                    + "PROVIDER: Google Admob"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
        if (name.equals("StartApp")) {
            AdProviderDTO startApp = new AdProviderDTO();

            startApp.setProviderId(oneObject.getString(TAG_ID));
            startApp.setProviderName(oneObject.getString(TAG_NAME));
            startApp.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
            startApp.setProviderBannerAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("developerId"));
            startApp.setProviderECPM(oneObject.getString(TAG_ECPM));
            startApp.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    startApp);

            AdsATALog.i("===========\n"
                    + "PROVIDER: StartApp"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }

        if (name.equals("MyTarget")) {
            AdProviderDTO myTarget = new AdProviderDTO();

            myTarget.setProviderId(oneObject.getString(TAG_ID));
            myTarget.setProviderName(oneObject.getString(TAG_NAME));
            myTarget.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("SLOT_ID"));
            myTarget.setProviderECPM(oneObject.getString(TAG_ECPM));
            myTarget.setProviderWeight(oneObject.getString(TAG_WEIGHT));

            adProviderParamsList.put(oneObject.getString(TAG_NAME),
                    myTarget);

            AdsATALog.i("===========\n"
                    + "PROVIDER: MyTarget"
                    + "\nParams: " + oneObject.getString(TAG_ECPM)
                    + ": " + oneObject.getString(TAG_WEIGHT));
        }
    }


}
