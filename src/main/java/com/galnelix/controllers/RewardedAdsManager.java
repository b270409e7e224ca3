package com.galnelix.controllers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.adrewarded.RewardedProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.RewardedAdProviderParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that picks the rewarded provider to show, walking the backend priority list and moving
 * to the next provider when one cannot be initialized.
 */
public final class RewardedAdsManager {
	private static final int ATTEMPT_COUNT = 10;
	private static final int TIMEOUT_SEC = 30;
	
	/**
	 * volatile for the double-checked locking in getInstance.
	 */
	private static volatile RewardedAdsManager instance = null;
	
	private HashMap<String, AdProviderDTO> adProviderEntitiesList;
	
	//This is String name which points to ad providerList which should be used when show() is called
	private String providerNameToDisplayAd = "";

	public String getProviderNameToDisplayAd() {
		return providerNameToDisplayAd;
	}
	
	//key is name of an ad network, value is a reference to an object which is responsible for communication with that network
	private HashMap<String, RewardedProvider> adProvidersList = new HashMap<String, RewardedProvider>();
	
	//priority list is ArrayList of entities which have information about that ad network and keeps information about priority list from backend
	//this priority list is the one which should be used for regular ad providerList which will be displayed on the top of the list
	private ArrayList<AdProviderDTO> adProviderPriorityList;
	
	//this index should be changed if activation on some network was not successful or not successful show
	//this index should be returned to 0 when everything is all right
	private int adProviderIndex = 0;
	
	private int attemptNextCount = 0;
	
	private String lastLoadedProvider;

    /**
     * 
     * @return the instance of this class
     */
    public static RewardedAdsManager getInstance() {
        if(instance == null) {
             synchronized(RewardedAdsManager.class) {
                 // Second check under the lock keeps concurrent first calls from creating two
                 // instances.
                 if(instance == null)
                	 instance = new RewardedAdsManager();
             }
        }
        
        return instance;
    }
    
    /**
     * @param networkToCheck	network name as a string
     * @return	true if given provider is active, otherwise false
     */
    public static boolean isProviderActive(String networkToCheck){
    	return RewardedAdsManager.getInstance().getProviderNameToDisplayAd().equals(networkToCheck);
    }
    
    /**
     * Initializes the SDK of the currently selected provider,
     * or switches to the next provider if it is not available.
     */
	public void initializeProvider(Activity activity, HashMap<String, AdProviderDTO> adProviderEntitiesList){

		// The backend entry and an implementation must both exist under the selected name; a name
		// the populate adapter did not add counts as missing, and the next provider is tried.
		AdProviderDTO adProviderWithHighestPriority = adProviderEntitiesList.get(providerNameToDisplayAd);
		RewardedProvider adProviderToInit = adProvidersList.get(providerNameToDisplayAd);
		//Checks if provider is available
		if(adProviderWithHighestPriority != null && adProviderToInit != null){
			adProviderToInit.initializeProviderSDK(activity, adProviderWithHighestPriority.getProviderRewardedAppId(), adProviderWithHighestPriority.getProviderRewardedAppKey());
		}else{
			nextProviderToShowAd(activity);
		}
	}
	
    /**
     * Shows a rewarded ad from the currently selected provider.
     */
    public void showRewarded(){
        try{
        	adProvidersList.get(providerNameToDisplayAd).showAd();
        } catch (NullPointerException e) {
        	AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Rewarded AdProvider. Probably you didn't initialize this adType.");
        }
    }
    
    /**
     * Switches to the next provider in the priority list and initializes it.
     * After each full round through the list the switch is delayed; after too many rounds it gives up.
     */
	public void nextProviderToShowAd(final Activity activity){
		lastLoadedProvider = null;
		// The list is created in createProviderPriorityLists, which must run before this.
		if(adProviderPriorityList.size() > 0){
			adProviderIndex++;
			if(adProviderPriorityList.size() <= adProviderIndex){
				//When show failed for all providerList, set next ad display provider to use just first one in the priority list
				adProviderIndex = 0;
			}
			
			final Runnable switchProvider = new Runnable() {
			    public void run() {
			    	// Rechecked when the switch runs, so a delayed switch is dropped if a rewarded
			    	// ad loaded in the meantime.
			    	if(!InitializationStatus.isRewardedAdAvailable){
			    		providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();
				    	AdsATALog.i("#ADSMANAGER-BANNER NOTIFICATION: SWITCHED TO THE PROVIDER: " + providerNameToDisplayAd + " attempt " + attemptNextCount);
				    	attemptNextCount++;
				    	initializeProvider(activity, adProviderEntitiesList);
					}
			    }
			};
			// Completed rounds by integer division. With 4 providers, counts up to 43 keep
			// switching; 44 (44/4 = 11 > 10) resets and stops.
			if(attemptNextCount/adProviderPriorityList.size() > ATTEMPT_COUNT){
				attemptNextCount = 0;
				adProviderIndex = 0;
				AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Rewarded AdProvider for further initialization. Probably was initialized wrong adType.");
			}else if(attemptNextCount > 0 && attemptNextCount%adProviderPriorityList.size() == 0 ){ //delay after each full round of providers
				new Handler(Looper.getMainLooper()).postDelayed(switchProvider, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
			}else{
				// Immediate switch; missing providers lead back here through initializeProvider in
				// the same call chain.
				switchProvider.run();
			}
		}else{
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Rewarded AdProvider for further initialization. Probably was initialized wrong adType.");
		}
	}
	
	/**
	 * Stops pending switches and restarts the give-up budget.
	 */
	public void providerLoadedSuccess(String provider){
		InitializationStatus.isRewardedAdAvailable = true;
		lastLoadedProvider = provider;
		attemptNextCount = 0;
	}
	
    /**
     * Method will create Priority list from given newValue parameter
     * @param newValue				Object received from JSON response
     * @param activity				Activity used to initialize providers
     * @param populateAdapter		fills the map of provider implementations
     */
	public void createProviderPriorityLists(JSONObject newValue, Activity activity, RewardedAdProviderPopulateAdapter populateAdapter) {
		AdsATALog.i("AdToAppSDK: Rewarded module initialization started.");
		try {
			RewardedAdProviderParser jp = RewardedAdProviderParser.getInstance();
			adProviderEntitiesList = jp.runJSONParser(newValue);

			adProviderPriorityList = new ArrayList<AdProviderDTO>();
			// Priority order is the iteration order of the parsed map.
			adProviderPriorityList.addAll(adProviderEntitiesList.values());
			// A fresh map, so only implementations added by this adapter are used.
			adProvidersList = new HashMap<String, RewardedProvider>();
			populateAdapter.populate(adProvidersList);

			//resets start index when updated, so it stays within the new list
			if(InitializationStatus.isRewardedTypeInitialized){
				// The previous index may lie past the end of the new list.
				adProviderIndex = 0;
			}

			//If the Provider List isn't empty, start initializing the selected provider
			if (adProviderPriorityList.size() != 0) {
				providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();

				initializeProvider(activity,
						adProviderEntitiesList);
				// Set after the first initialize call, even if that call moved on to another
				// provider.
				InitializationStatus.isRewardedTypeInitialized = true;
				InitializationStatus.isSDKInitialized = true;

				AdsATALog.i("==========\nAdToAppSDK: Instantiating RewardedProvider with the highest eCPM...");

			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Forwards the action to every registered implementation, selected or not.
	 */
	public void updateProvidersSDK(ProviderUpdateAction action, Activity activity){
		AdsATALog.i("AdToAppSDK: " + getClass().getName() + ".updateProvidersSDK(" + action + ")");
		Set<?> s = adProvidersList.entrySet();
		Iterator<?> it = s.iterator();
		while(it.hasNext()){

			Map.Entry m = (Map.Entry)it.next();
			RewardedProvider adProviderSDK = (RewardedProvider)m.getValue();
			adProviderSDK.updateProviderSDK(action, activity);

		}
	}

}
