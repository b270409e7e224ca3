package com.galnelix.controllers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.InterstitialAdProviderParserBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that picks the interstitial provider for image and video ads, walking each backend
 * priority list and moving to the next provider when one cannot be initialized.
 */
public final class InterstitialAdsManager {
	
	/**
	 * Number of full rounds through a priority list before switching gives up.
	 */
	private static final int ATTEMPT_COUNT = 10;
	/**
	 * Delay in seconds before each new round through a priority list starts.
	 */
	private static final int TIMEOUT_SEC = 30;
	
	/**
	 * volatile so the double-checked locking in getInstance hands other threads a fully built
	 * instance.
	 */
	private static volatile InterstitialAdsManager instance = null;
	
	private HashMap<String, AdProviderDTO> adProvidersDTOList;
	
	//This is String name which points to ad providerList which should be used when show() is called
	private String providerNameToDisplayInterstitialAd = "";
	private String providerNameToDisplayImageAd = "";
	private String providerNameToDisplayVideoAd = "";
	
	public String getAdType() {
		return mAdType;
	}

	public void setAdType(String adType) {
		this.mAdType = adType;
	}

	public String getProviderNameToDisplayImageAd() {
		return providerNameToDisplayImageAd;
	}
	
	public String getProviderNameToDisplayVideoAd() {
		return providerNameToDisplayVideoAd;
	}
	
	//key is name of an ad network, value is a reference to an object which is responsible for communication with that network
	private HashMap<String, InterstitialProvider> adProvidersList = new HashMap<String, InterstitialProvider>();
	
	//priority list is ArrayList of entities which have information about that ad network and keeps information about priority list from backend
	//this priority list is the one which should be used for regular ad providerList which will be displayed on the top of the list
	private ArrayList<AdProviderDTO> adProviderVideoPriorityList = new ArrayList<AdProviderDTO>();
	
	private ArrayList<AdProviderDTO> adProviderImagePriorityList = new ArrayList<AdProviderDTO>();
	
	//this index should be changed if activation on some network was not successful or not successful show
	//this index should be returned to 0 when everything is all right
	private int adImageProviderIndex = 0;
	
	private int adVideoProviderIndex = 0;
	
	private String mAdType = "Interstitial";
	
	private int attemptImageNextCount = 0;
	private int attemptVideoNextCount = 0;
	
	private String lastLoadedImageProvider;
	private String lastLoadedVideoProvider;

    /**
     * 
     * @return the instance of this class
     */
    public static InterstitialAdsManager getInstance() {
        if(instance == null) {
             synchronized(InterstitialAdsManager.class) {
                 // Second check under the lock stops two threads that both passed the first check
                 // from creating two instances.
                 if(instance == null)
                	 instance = new InterstitialAdsManager();
             }
        }
        
        return instance;
    }
    
    /**
     * @param networkToCheck	network name as a string
     * @return	true if given provider is active, otherwise false
     */
    public static boolean isProviderActive(String networkToCheck){
    	// True when the name is selected for either image or video; a null argument gives false.
    	return InterstitialAdsManager.getInstance().getProviderNameToDisplayImageAd().equals(networkToCheck) 
    			|| InterstitialAdsManager.getInstance().getProviderNameToDisplayVideoAd().equals(networkToCheck);
    }

    /**
     * Initializes the SDK of the currently selected video provider,
     * or switches to the next video provider if it is not available.
     */
	public void initializeVideoProvider(Activity activity, HashMap<String, AdProviderDTO> adProviderEntitiesList){

		// The backend entry (app id and key) and an implementation must both exist under the
		// selected name; if either is missing, the next video provider is tried instead.
		AdProviderDTO adProviderWithHighestPriority = adProviderEntitiesList.get(providerNameToDisplayVideoAd);
		InterstitialProvider adProviderToInit = adProvidersList.get(providerNameToDisplayVideoAd);
		//Checks if provider is available
		if(adProviderWithHighestPriority != null && adProviderToInit != null)
			adProviderToInit.initializeProviderSDK(activity, adProviderWithHighestPriority.getProviderInterstitialAppId(), adProviderWithHighestPriority.getProviderInterstitialAppKey());
		else
			nextVideoProviderToShowAd(activity);
	}
	
	public void initializeImageProvider(Activity activity, HashMap<String, AdProviderDTO> adProviderEntitiesList){

		AdProviderDTO adProviderWithHighestPriority = adProviderEntitiesList.get(providerNameToDisplayImageAd);
		InterstitialProvider adProviderToInit = adProvidersList.get(providerNameToDisplayImageAd);
		//Checks if provider is available
		if(adProviderWithHighestPriority != null && adProviderToInit != null){
			adProviderToInit.initializeProviderSDK(activity, adProviderWithHighestPriority.getProviderInterstitialAppId(), adProviderWithHighestPriority.getProviderInterstitialAppKey());
		}else{
			nextImageProviderToShowAd(activity);
		}
	}

    /**
     * Shows an ad from the currently selected provider for the configured ad type.
     * For "interstitial" the video provider is used if it has the higher weight and a video ad is available.
     */
    public void showInterstitial(){
		// Types are matched exactly and case-sensitively against "image", "video" and
		// "interstitial"; any other value shows nothing.
		if(mAdType.equals("image")){
			displayImageAd();
		}
		if(mAdType.equals("video")){
			displayVideoAd();
		}
		if(mAdType.equals("interstitial")){
			if(adProviderVideoPriorityList.size() != 0  && adProviderImagePriorityList.size() != 0){
				
				// Weights are parsed as integers. Video wins only with a strictly higher weight
				// and a loaded video ad, so a tie, e.g. 5 against 5, goes to image.
				if(Integer.valueOf(adProviderVideoPriorityList.get(adVideoProviderIndex).getProviderWeight()) > Integer.valueOf(adProviderImagePriorityList.get(adImageProviderIndex).getProviderWeight()) && InitializationStatus.isVideoInterstitialAvailable){
					providerNameToDisplayInterstitialAd = adProviderVideoPriorityList.get(adVideoProviderIndex).getProviderName();
				}else{
					providerNameToDisplayInterstitialAd = adProviderImagePriorityList.get(adImageProviderIndex).getProviderName();
				}
				displayInterstitial();
			}else if(adProviderVideoPriorityList.size() != 0){
				providerNameToDisplayInterstitialAd = adProviderVideoPriorityList.get(adVideoProviderIndex).getProviderName();
				displayInterstitial();
			}else if(adProviderImagePriorityList.size() != 0){
				providerNameToDisplayInterstitialAd = adProviderImagePriorityList.get(adImageProviderIndex).getProviderName();
				displayInterstitial();
			}else{
				AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Video AdProvider. Probably you didn't initialize this adType.");
            }
        }
    }
     
    /**
     * Only "image" and "video" are handled here; "interstitial" and any other value show nothing.
     */
    public void showInterstitial(String adType){
    	if(adType.equals("image")){
			displayImageAd();
		}
		if(adType.equals("video")){
			displayVideoAd();
		}
		
    }
    
    
    private void displayVideoAd(){
    	try{
    		// With no implementation under the selected name, get returns null and the resulting
    		// NullPointerException is only logged.
    		adProvidersList.get(providerNameToDisplayVideoAd).showAd();
        } catch (NullPointerException e) {
        	AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Video AdProvider. Probably you didn't initialize this adType.");
        }
    }
    
	private void displayImageAd() {
        try{
        	adProvidersList.get(providerNameToDisplayImageAd).showAd();
        } catch (NullPointerException e) {
        	AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Image AdProvider. Probably you didn't initialize this adType.");
        }
	}
	
	private void displayInterstitial() {
        try{
        	adProvidersList.get(providerNameToDisplayInterstitialAd).showAd();
        } catch (NullPointerException e) {
            AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Interstitial AdProvider. Probably you didn't initialize this adTtype.");
        }
	}
    
    /**
     * Switches to the next image provider in the priority list and initializes it.
     * After each full round through the list the switch is delayed; after too many rounds it gives up.
     */
	
	public void nextImageProviderToShowAd(final Activity activity){
		lastLoadedImageProvider = null;
		if(adProviderImagePriorityList.size() != 0){
			// Advance and wrap after the last entry, e.g. with 3 providers the index runs 1, 2, 0.
			adImageProviderIndex++;
			if(adProviderImagePriorityList.size() <= adImageProviderIndex){
				//When show failed for all providerList, set next ad display provider to use just first one in the priority list
				adImageProviderIndex = 0;
			}
			final Runnable switchProvider = new Runnable() {
			    public void run() {
			    	// Checked when the switch actually runs, so a delayed switch does nothing if
			    	// an image ad loaded in the meantime.
			    	if(!InitializationStatus.isImageInterstitialAvailable){
			    		providerNameToDisplayImageAd = adProviderImagePriorityList.get(adImageProviderIndex).getProviderName();
			    		AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: SWITCHED TO THE PROVIDER: " + providerNameToDisplayImageAd + " attempt " + attemptImageNextCount);
			    		attemptImageNextCount++;
			    		initializeImageProvider(activity, adProvidersDTOList);
			    	}
			    }
			};
			// Integer division gives completed rounds. With 3 providers, counts 0 to 32 keep
			// switching; 33 (33/3 = 11 > 10) resets the counter and index and stops.
			if(attemptImageNextCount/adProviderImagePriorityList.size() > ATTEMPT_COUNT){
				attemptImageNextCount = 0;
				adImageProviderIndex = 0;
				AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Image AdProvider for further initialization. Probably was initialized wrong adType.");
			}else if(attemptImageNextCount > 0 && attemptImageNextCount%adProviderImagePriorityList.size() == 0 ){ //delay after each full round of providers
				new Handler(Looper.getMainLooper()).postDelayed(switchProvider, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
			}else{
				// Runs on the calling thread. If the new provider is also missing,
				// initializeImageProvider calls back here, so unavailable providers are skipped in
				// one call chain until a delay or the give-up limit.
				switchProvider.run();
			}
		}else{
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Image AdProvider for further initialization. Probably was initialized wrong adType.");
		}
	}
	
	public void nextVideoProviderToShowAd(final Activity activity){
		lastLoadedVideoProvider = null;
		if(adProviderVideoPriorityList.size() != 0){
			adVideoProviderIndex++;
			if(adProviderVideoPriorityList.size() <= adVideoProviderIndex){
				//When show failed for all providerList, set next ad display provider to use just first one in the priority list
				adVideoProviderIndex = 0;
			}
			
			final Runnable switchProvider = new Runnable() {
			    public void run() {
			    	if(!InitializationStatus.isVideoInterstitialAvailable){
			    		providerNameToDisplayVideoAd = adProviderVideoPriorityList.get(adVideoProviderIndex).getProviderName();
				    	AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: SWITCHED TO THE PROVIDER: " + providerNameToDisplayVideoAd + " attempt "  + attemptVideoNextCount);
				    	attemptVideoNextCount++;
				    	initializeVideoProvider(activity, adProvidersDTOList);
			    	}
			    }
			};
			if(attemptVideoNextCount/adProviderVideoPriorityList.size() > ATTEMPT_COUNT){
				attemptVideoNextCount = 0;
				adVideoProviderIndex = 0;
				AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Video AdProvider for further initialization. Probably was initialized wrong adType.");
			}else if(attemptVideoNextCount > 0 && attemptVideoNextCount%adProviderVideoPriorityList.size() == 0 ){ //delay after each full round of providers
				new Handler(Looper.getMainLooper()).postDelayed(switchProvider, TimeUnit.SECONDS.toMillis(TIMEOUT_SEC));
			}else{
				switchProvider.run();
			}
		}else{
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Video AdProvider for further initialization. Probably was initialized wrong adType.");
		}
	}
	
	/**
	 * Called when an image ad loaded. The flag stops pending switches, and the counter reset gives
	 * the give-up limit a fresh budget.
	 */
	public void imageProviderLoadedSuccess(String provider){
		
		InitializationStatus.isImageInterstitialAvailable = true;
		lastLoadedImageProvider = provider;
		attemptImageNextCount = 0;
	}
	
	public void videoProviderLoadedSuccess(String provider){
		
		InitializationStatus.isVideoInterstitialAvailable = true;
		lastLoadedVideoProvider = provider;
		attemptVideoNextCount = 0;
	}
	
    /**
     * Method will create Priority list from given newValue parameter
     * @param newValue				Object received from JSON response
     * @param activity				Activity used to initialize providers
     * @param adType				ad type to parse
     * @param populateAdapter		fills the map of provider implementations
     * @param jp					JSON parser
     */
	public void createProviderPriorityLists(JSONObject newValue, Activity activity, String adType, InterstitialAdProviderPopulateAdapter populateAdapter, InterstitialAdProviderParserBase jp) {
		AdsATALog.i("AdToAppSDK: Interstitial module initialization started.");
		try {
			adProvidersDTOList = jp.runJSONParser(newValue, adType);

			// Priority order is the iteration order of the map returned by the parser; index 0 is
			// tried first.
			ArrayList<AdProviderDTO> adProviderIntertitialPriorityList = new ArrayList<AdProviderDTO>();
			adProviderIntertitialPriorityList.addAll(adProvidersDTOList.values());
			// A new map each call, so implementations from an earlier configuration are replaced
			// rather than mixed in.
			adProvidersList = new HashMap<String, InterstitialProvider>();
			populateAdapter.populate(adProvidersList);
			
			adProviderVideoPriorityList = new ArrayList<AdProviderDTO>();
			adProviderImagePriorityList = new ArrayList<AdProviderDTO>();
			String adProviderName;
			if(adType.equals("image")){
				adProviderImagePriorityList.addAll(adProviderIntertitialPriorityList);
			}else if(adType.equals("video")){
				adProviderVideoPriorityList.addAll(adProviderIntertitialPriorityList);
			}else{
				// For other types, providers are split by name. Applovin goes to both lists,
				// AdColony, UnityAds and InMobi to video only, and every other name to image.
				for (int i = 0; i < adProvidersDTOList.size(); i++) {
					adProviderName = adProviderIntertitialPriorityList.get(i).getProviderName();
					if(adProviderName.equals("Applovin")){
						adProviderVideoPriorityList.add(adProviderIntertitialPriorityList.get(i));
						adProviderImagePriorityList.add(adProviderIntertitialPriorityList.get(i));
					}else if(adProviderName.equals("AdColony") || adProviderName.equals("UnityAds") || adProviderName.equals("InMobi")){
						adProviderVideoPriorityList.add(adProviderIntertitialPriorityList.get(i));
					}else
						adProviderImagePriorityList.add(adProviderIntertitialPriorityList.get(i));
				}
			}
			
			//resets startIndex values when updated
			if(InitializationStatus.isInterstitialTypeInitialized){
				// An index from the previous configuration could lie beyond the end of a new,
				// shorter list.
				adImageProviderIndex = 0;
				adVideoProviderIndex = 0;
			}

			//If the Provider List isn't empty, start initializing the selected provider
			if (adProviderImagePriorityList.size() != 0 && (mAdType.equals("image") || mAdType.equals("interstitial"))) {
				// The lists are filled according to the adType argument, but mAdType decides which
				// of them is initialized, so setAdType must run before this method.
				providerNameToDisplayImageAd = adProviderImagePriorityList.get(adImageProviderIndex).getProviderName();

				AdsATALog.i("==========\nAdToAppSDK: Instantiating InterstitialProvider with the highest eCPM...");

				initializeImageProvider(activity,
						adProvidersDTOList);

				// Set right after the first initialize call, even if that call moved on to another
				// provider.
				InitializationStatus.isInterstitialTypeInitialized = true;
				InitializationStatus.isSDKInitialized = true;
			}
			if (adProviderVideoPriorityList.size() != 0 && (mAdType.equals("video") || mAdType.equals("interstitial"))) {
				providerNameToDisplayVideoAd = adProviderVideoPriorityList.get(adVideoProviderIndex).getProviderName();

				AdsATALog.i("==========\nAdToAppSDK: Instantiating InterstitialProvider with the highest eCPM...");

				initializeVideoProvider(activity, adProvidersDTOList);
				
				InitializationStatus.isInterstitialTypeInitialized = true;
				InitializationStatus.isSDKInitialized = true;
			}
			

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Forwards the action to every registered implementation, not only the selected ones.
	 */
	public void updateProvidersSDK(ProviderUpdateAction action, Activity activity){
		AdsATALog.i("AdToAppSDK: " + getClass().getName() + ".updateProvidersSDK(" + action + ")");
		Set<?> s = adProvidersList.entrySet();
		Iterator<?> it = s.iterator();
		while(it.hasNext()){

			Map.Entry m = (Map.Entry)it.next();
			InterstitialProvider adProviderSDK = (InterstitialProvider)m.getValue();
			adProviderSDK.updateProviderSDK(action, activity);

		}
	}

}
