/*
 * Singleton that chooses which banner network loads and rotates through networks on failure.
 * createProviderPriorityLists parses the JSON into a name-to-DTO map, copies the values into a
 * list in the map's iteration order and fills the name-to-provider map through an adapter. It then
 * initializes the provider at the current index. nextProviderToShowAd advances the index
 * cyclically and switches at once, or after 30 seconds once a full round has been tried, or gives
 * up after more than ten rounds. providerLoadedSuccess sets the global banner flag, which cancels
 * pending switches.
 */
package com.galnelix.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adbanner.BannerProvider;
import com.galnelix.adlisteners.BannerAdListener;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.BannerAdProviderParserBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerAdsManager {
	/**
	 * Empty until the lists are created, so isProviderActive is false for every name.
	 */
	private String providerNameToDisplayAd = "";

	private HashMap<String, AdProviderDTO> adProviderEntitiesList;
	private HashMap<String, BannerProvider> adProvidersList = new HashMap<String, BannerProvider>();
	private ArrayList<AdProviderDTO> adProviderPriorityList;

	/**
	 * Index into adProviderPriorityList. It survives later calls to createProviderPriorityLists
	 * unless banner setup has already finished once.
	 */
	private int adProviderIndex = 0;
	/**
	 * Number of switches since the last successful load. It is divided by the list size to count
	 * full rounds.
	 */
	private int attemptNextCount = 0;
	private String lastLoadedProvider;

	private Activity activity;

	private static volatile BannerAdsManager instance = null;

	private static final int ATTEMPT_COUNT = 10;
	private static final int TIMEOUT_SEC = 30;

	/**
	 * {@link BannerAdsManager} getter
	 * 
	 * @return
	 */
	public static BannerAdsManager getInstance() {
		// Double-checked locking: the volatile field lets the unsynchronized first read see a
		// fully built instance.
		BannerAdsManager localInstance = instance;

		if (localInstance == null) {
			synchronized (BannerAdsManager.class) {
				localInstance = instance;

				if (localInstance == null) {
					localInstance = new BannerAdsManager();
					instance = localInstance;
				}
			}
		}
		return localInstance;
	}

	public static boolean isProviderActive(String providerName) {
		return getInstance().getProviderNameToDisplayAd().equals(providerName);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public String getProviderNameToDisplayAd() {
		return providerNameToDisplayAd;
	}

	public void initializeProvider(Context context,
			HashMap<String, AdProviderDTO> adProviderEntitiesList,
			BannerAdContainer bac) {
		// Both lookups must succeed. A name missing from either map moves straight on to the next
		// provider, which recurses through switchProvider until a match, a delayed round or a
		// give-up.
		AdProviderDTO bannerProvider = adProviderEntitiesList
				.get(providerNameToDisplayAd);
		BannerProvider provider = adProvidersList.get(providerNameToDisplayAd);

		if (bannerProvider != null && provider != null) {

			provider.initializeProviderSDK(context, bac,
					bannerProvider.getProviderBannerAppId(),
					bannerProvider.getProviderBannerAppKey());

		} else {
			nextProviderToShowAd(context, bac);
		}
	}

	public void nextProviderToShowAd(final Context context, final BannerAdContainer bac) {
		lastLoadedProvider = null;

		// adProviderPriorityList is null until createProviderPriorityLists has run, so calling
		// this earlier throws.
		if (adProviderPriorityList.size() > 0) {
			// Wraps cyclically: with 3 providers, index 2 becomes 3 and is reset to 0.
			adProviderIndex++;
			if (adProviderPriorityList.size() <= adProviderIndex)
				adProviderIndex = 0;
			// Switches to the provider at the current index
			Runnable switchProvider = new Runnable() {

				// The flag is checked when the runnable runs, so a switch delayed by 30 seconds is
				// dropped if a banner loaded meanwhile.
				@Override
				public void run() {
					// Limit flashing if any other provider loaded ad
					if (InitializationStatus.isBannerAvailable)
						return;
					
					providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();
					AdsATALog.i("#ADSMANAGER-BANNER NOTIFICATION: SWITCHED TO THE PROVIDER: "
							+ providerNameToDisplayAd
							+ " attempt "
							+ attemptNextCount);
					// Counted only when a switch actually happens.
					attemptNextCount++;
					initializeProvider(context, adProviderEntitiesList, bac);
				}
			};
			// Integer division counts full rounds. With 3 providers, counts 3, 6, … 30 delay the
			// switch by 30 seconds. At 33, 33/3 = 11 exceeds 10, so the counters reset and failure
			// is reported.
			if (attemptNextCount / adProviderPriorityList.size() > ATTEMPT_COUNT) {
				attemptNextCount = 0;
				adProviderIndex = 0;
				AdsATALog
						.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Banner AdProvider for further initialization.");
				BannerAdListener.notifyBannerFailedToLoad();
			} else if (attemptNextCount > 0 && attemptNextCount % adProviderPriorityList.size() == 0) {
				// Waiting 30 sec before trying again for the same providers
				new Handler(Looper.getMainLooper()).postDelayed(switchProvider, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
			} else {
				switchProvider.run();
			}
		} else {
			AdsATALog
					.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Banner AdProvider for further initialization.");
			BannerAdListener.notifyBannerFailedToLoad();
		}
	}
	
	public void providerLoadedSuccess(String provider) {
		// Resetting the count makes a later failure start its rounds afresh.
		InitializationStatus.isBannerAvailable = true;
		lastLoadedProvider = provider;
		attemptNextCount = 0;
	}

	public void createProviderPriorityLists(JSONObject json, Activity activity, BannerAdContainer bac,
			BannerAdProviderPopulateAdapter populateAdapter, BannerAdProviderParserBase jp) {
		AdsATALog
				.i("AdToAppSDK: Banner module initialization started.");

		try {
			// Parse or null-argument errors below are only printed. Fields assigned before the
			// failure keep their new values.
			this.adProviderEntitiesList = jp.runJSONParser(json);
			this.adProviderPriorityList = new ArrayList<AdProviderDTO>();
			this.adProviderPriorityList.addAll(adProviderEntitiesList.values());
			// A new map drops providers registered by any earlier call.
			this.adProvidersList = new HashMap<String, BannerProvider>();

			// Uses Adapter Pattern
			populateAdapter.populate(adProvidersList);

			// On the first call the index keeps its current value, which is 0 unless
			// nextProviderToShowAd has already run.
			if (InitializationStatus.isBannerTypeInitialized) {
				adProviderIndex = 0;
			}

			if (adProviderPriorityList.size() != 0) {
				providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();
				initializeProvider(activity, adProviderEntitiesList, bac);

				// Set only when at least one provider was listed, so an empty configuration leaves
				// the index untouched next time.
				InitializationStatus.isBannerTypeInitialized = true;

				AdsATALog
						.i("==========\nAdToAppSDK: Instantiating BannerProvider with the highest eCPM...");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	public void updateProvidersSDK(ProviderUpdateAction action, Activity activity) {
		AdsATALog.i("AdToAppSDK: " + this.getClass().getName() + ".updateProvidersSDK(" + action + ")");
		// Forwards to every registered provider, not just the active one.
		for (BannerProvider provider : adProvidersList.values()) {
			provider.updateProviderSDK(action, activity);
		}
	}
}
