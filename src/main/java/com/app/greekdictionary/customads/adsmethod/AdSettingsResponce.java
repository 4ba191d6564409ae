/*
 * Holds the parsed reply of an ad-settings request, which Gson fills through the @SerializedName
 * keys by setting fields directly rather than calling the setters. The outer object carries a text
 * status and message plus one Data block. Data bundles per-network ad unit strings, on/off flags
 * and app details, and ends with a list of CustomAdsAppListItem entries describing other apps. All
 * three types are plain mutable holders with no validation, so a key missing from the JSON leaves
 * its field at the Java default: null for strings and the list, false for booleans, 0 for ints.
 */
package com.app.greekdictionary.customads.adsmethod;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level shape of the reply: Gson reads an object with the keys data, message and status, and
 * skips any other keys it finds.
 */
public class AdSettingsResponce{

	/**
	 * If the reply has no data key, or data is JSON null, getData returns null, so callers must
	 * check it before reading any setting.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Kept as text, unlike the boolean status inside Data; both use the JSON key status but sit in
	 * different objects, so Gson fills them independently and they never overwrite each other.
	 */
	@SerializedName("status")
	private String status;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// The label is fixed text in the first literal and is not taken from the class, so
		// renaming the class leaves this output unchanged; a null data prints as data = 'null'.
		return 
			"init_AdModelResponce{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	/**
	 * Static nested, so Gson or other code can create it as new AdSettingsResponce.Data() without
	 * an outer instance. Java field names differ from the keys (GAN_banner_ads lands in
	 * gANBannerAds), so a field can be renamed freely, but changing an annotation string breaks
	 * parsing unless the server key changes too.
	 */
	public static class Data{

		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("app_link")
		private String appLink;

		@SerializedName("app_icon")
		private String appIcon;

		@SerializedName("GAN_banner_ads")
		private String gANBannerAds;

		@SerializedName("app_more_apps")
		private String appMoreApps;

		@SerializedName("FB_banner_ads")
		private String fBBannerAds;

		@SerializedName("app_package")
		private String appPackage;

		@SerializedName("FB_id")
		private String fBId;

		@SerializedName("GAN_native_banner")
		private String gANNativeBanner;

		/**
		 * The *_ADS flags default to false when their key is absent or null, so a missing flag
		 * reads exactly like a network that is switched off.
		 */
		@SerializedName("FB_ADS")
		private boolean fBADS;

		/**
		 * mappId and appId are separate int keys; an absent or null value leaves 0, which the
		 * getters cannot tell apart from a real 0.
		 */
		@SerializedName("mapp_id")
		private int mappId;

		/**
		 * Arrives as text, so a numeric comparison must parse it first, and Integer.parseInt
		 * throws NumberFormatException on empty or non-digit text.
		 */
		@SerializedName("app_version_code")
		private String appVersionCode;

		@SerializedName("FB_interstitial_ads")
		private String fBInterstitialAds;

		@SerializedName("MO_ADS")
		private boolean mOADS;

		@SerializedName("FB_rewareded_ads")
		private String fBRewarededAds;

		@SerializedName("MO_rewareded_ads")
		private String mORewarededAds;

		@SerializedName("app_data")
		private String appData;

		@SerializedName("app_web_view")
		private boolean appWebView;

		@SerializedName("app_id")
		private int appId;

		@SerializedName("GAN_rewareded_ads")
		private String gANRewarededAds;

		@SerializedName("MO_native_banner")
		private String mONativeBanner;

		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("MO_native_ads")
		private String mONativeAds;

		@SerializedName("FB_native_ads")
		private String fBNativeAds;

		@SerializedName("GAN_native_ads")
		private String gANNativeAds;

		@SerializedName("GAN_id")
		private String gANId;

		@SerializedName("FB_native_banner")
		private String fBNativeBanner;

		/**
		 * Gson builds this as an ArrayList of CustomAdsAppListItem. An empty JSON array gives an
		 * empty list, while a missing key gives null, so loops over it need a null check first.
		 */
		@SerializedName("custom_ads_app_list")
		private List<CustomAdsAppListItem> customAdsAppList;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("GAN_interstitial_ads")
		private String gANInterstitialAds;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		@SerializedName("app_banner")
		private String appBanner;

		@SerializedName("GAN_ADS")
		private boolean gANADS;

		@SerializedName("MO_id")
		private String mOId;

		@SerializedName("MO_banner_ads")
		private String mOBannerAds;

		@SerializedName("app_exit_status")
		private boolean appExitStatus;

		@SerializedName("MO_interstitial_ads")
		private String mOInterstitialAds;

		@SerializedName("app_description")
		private String appDescription;

		/**
		 * Boolean, unlike the outer text status with the same key; Gson reads the JSON value true
		 * or false here.
		 */
		@SerializedName("status")
		private boolean status;

		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public String getAppFcm(){
			return appFcm;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public String getAppLink(){
			return appLink;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public void setGANBannerAds(String gANBannerAds){
			this.gANBannerAds = gANBannerAds;
		}

		public String getGANBannerAds(){
			return gANBannerAds;
		}

		public void setAppMoreApps(String appMoreApps){
			this.appMoreApps = appMoreApps;
		}

		public String getAppMoreApps(){
			return appMoreApps;
		}

		public void setFBBannerAds(String fBBannerAds){
			this.fBBannerAds = fBBannerAds;
		}

		public String getFBBannerAds(){
			return fBBannerAds;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public void setFBId(String fBId){
			this.fBId = fBId;
		}

		public String getFBId(){
			return fBId;
		}

		public void setGANNativeBanner(String gANNativeBanner){
			this.gANNativeBanner = gANNativeBanner;
		}

		public String getGANNativeBanner(){
			return gANNativeBanner;
		}

		public void setFBADS(boolean fBADS){
			this.fBADS = fBADS;
		}

		public boolean isFBADS(){
			return fBADS;
		}

		public void setMappId(int mappId){
			this.mappId = mappId;
		}

		public int getMappId(){
			return mappId;
		}

		public void setAppVersionCode(String appVersionCode){
			this.appVersionCode = appVersionCode;
		}

		public String getAppVersionCode(){
			return appVersionCode;
		}

		public void setFBInterstitialAds(String fBInterstitialAds){
			this.fBInterstitialAds = fBInterstitialAds;
		}

		public String getFBInterstitialAds(){
			return fBInterstitialAds;
		}

		public void setMOADS(boolean mOADS){
			this.mOADS = mOADS;
		}

		public boolean isMOADS(){
			return mOADS;
		}

		public void setFBRewarededAds(String fBRewarededAds){
			this.fBRewarededAds = fBRewarededAds;
		}

		public String getFBRewarededAds(){
			return fBRewarededAds;
		}

		public void setMORewarededAds(String mORewarededAds){
			this.mORewarededAds = mORewarededAds;
		}

		public String getMORewarededAds(){
			return mORewarededAds;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public String getAppData(){
			return appData;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public int getAppId(){
			return appId;
		}

		public void setGANRewarededAds(String gANRewarededAds){
			this.gANRewarededAds = gANRewarededAds;
		}

		public String getGANRewarededAds(){
			return gANRewarededAds;
		}

		public void setMONativeBanner(String mONativeBanner){
			this.mONativeBanner = mONativeBanner;
		}

		public String getMONativeBanner(){
			return mONativeBanner;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public void setMONativeAds(String mONativeAds){
			this.mONativeAds = mONativeAds;
		}

		public String getMONativeAds(){
			return mONativeAds;
		}

		public void setFBNativeAds(String fBNativeAds){
			this.fBNativeAds = fBNativeAds;
		}

		public String getFBNativeAds(){
			return fBNativeAds;
		}

		public void setGANNativeAds(String gANNativeAds){
			this.gANNativeAds = gANNativeAds;
		}

		public String getGANNativeAds(){
			return gANNativeAds;
		}

		public void setGANId(String gANId){
			this.gANId = gANId;
		}

		public String getGANId(){
			return gANId;
		}

		public void setFBNativeBanner(String fBNativeBanner){
			this.fBNativeBanner = fBNativeBanner;
		}

		public String getFBNativeBanner(){
			return fBNativeBanner;
		}

		/**
		 * Stores the caller's list reference as given, so later changes to that list show through
		 * this object.
		 */
		public void setCustomAdsAppList(List<CustomAdsAppListItem> customAdsAppList){
			this.customAdsAppList = customAdsAppList;
		}

		/**
		 * Returns the stored list itself, not a copy; adding or removing items through it changes
		 * what toString and other readers see.
		 */
		public List<CustomAdsAppListItem> getCustomAdsAppList(){
			return customAdsAppList;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public String getAppName(){
			return appName;
		}

		public void setGANInterstitialAds(String gANInterstitialAds){
			this.gANInterstitialAds = gANInterstitialAds;
		}

		public String getGANInterstitialAds(){
			return gANInterstitialAds;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public void setGANADS(boolean gANADS){
			this.gANADS = gANADS;
		}

		public boolean isGANADS(){
			return gANADS;
		}

		public void setMOId(String mOId){
			this.mOId = mOId;
		}

		public String getMOId(){
			return mOId;
		}

		public void setMOBannerAds(String mOBannerAds){
			this.mOBannerAds = mOBannerAds;
		}

		public String getMOBannerAds(){
			return mOBannerAds;
		}

		public void setAppExitStatus(boolean appExitStatus){
			this.appExitStatus = appExitStatus;
		}

		public boolean isAppExitStatus(){
			return appExitStatus;
		}

		public void setMOInterstitialAds(String mOInterstitialAds){
			this.mOInterstitialAds = mOInterstitialAds;
		}

		public String getMOInterstitialAds(){
			return mOInterstitialAds;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		public String getAppDescription(){
			return appDescription;
		}

		public void setStatus(boolean status){
			this.status = status;
		}

		public boolean isStatus(){
			return status;
		}

		@Override
	 	public String toString(){
			// The labels are hand-written text, and several differ in letter case from the JSON
			// keys (gAN_banner_ads against GAN_banner_ads), so the output cannot be used as a key
			// reference. The list is printed through List.toString, which calls each item's
			// toString; with a null list the segment reads ,custom_ads_app_list = 'null'.
			return 
				"Data{" + 
				"app_fcm = '" + appFcm + '\'' + 
				",app_link = '" + appLink + '\'' + 
				",app_icon = '" + appIcon + '\'' + 
				",gAN_banner_ads = '" + gANBannerAds + '\'' + 
				",app_more_apps = '" + appMoreApps + '\'' + 
				",fB_banner_ads = '" + fBBannerAds + '\'' + 
				",app_package = '" + appPackage + '\'' + 
				",fB_id = '" + fBId + '\'' + 
				",gAN_native_banner = '" + gANNativeBanner + '\'' + 
				",fB_ADS = '" + fBADS + '\'' + 
				",mapp_id = '" + mappId + '\'' + 
				",app_version_code = '" + appVersionCode + '\'' + 
				",fB_interstitial_ads = '" + fBInterstitialAds + '\'' + 
				",mO_ADS = '" + mOADS + '\'' + 
				",fB_rewareded_ads = '" + fBRewarededAds + '\'' + 
				",mO_rewareded_ads = '" + mORewarededAds + '\'' + 
				",app_data = '" + appData + '\'' + 
				",app_web_view = '" + appWebView + '\'' + 
				",app_id = '" + appId + '\'' + 
				",gAN_rewareded_ads = '" + gANRewarededAds + '\'' + 
				",mO_native_banner = '" + mONativeBanner + '\'' + 
				",app_is_live = '" + appIsLive + '\'' + 
				",mO_native_ads = '" + mONativeAds + '\'' + 
				",fB_native_ads = '" + fBNativeAds + '\'' + 
				",gAN_native_ads = '" + gANNativeAds + '\'' + 
				",gAN_id = '" + gANId + '\'' + 
				",fB_native_banner = '" + fBNativeBanner + '\'' + 
				",custom_ads_app_list = '" + customAdsAppList + '\'' + 
				",app_name = '" + appName + '\'' + 
				",gAN_interstitial_ads = '" + gANInterstitialAds + '\'' + 
				",app_privacy_policy = '" + appPrivacyPolicy + '\'' + 
				",app_banner = '" + appBanner + '\'' + 
				",gAN_ADS = '" + gANADS + '\'' + 
				",mO_id = '" + mOId + '\'' + 
				",mO_banner_ads = '" + mOBannerAds + '\'' + 
				",app_exit_status = '" + appExitStatus + '\'' + 
				",mO_interstitial_ads = '" + mOInterstitialAds + '\'' + 
				",app_description = '" + appDescription + '\'' + 
				",status = '" + status + '\'' + 
				"}";
			}
	}

	/**
	 * An inner (non-static) class, so creating one with new in code needs an enclosing instance,
	 * written as response.new CustomAdsAppListItem(). Each entry describes one app in the custom
	 * list and shares several key names with Data, such as app_link and app_package.
	 */
	public class CustomAdsAppListItem{

		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("app_link")
		private String appLink;

		/**
		 * The only field here named after its JSON key; its accessors are getApp_type and
		 * setApp_type. It has no entry in toString below, so printed items do not show it.
		 */
		@SerializedName("app_type")
		private String app_type;

		public String getApp_type() {
			return app_type;
		}

		public void setApp_type(String app_type) {
			this.app_type = app_type;
		}

		@SerializedName("app_icon")
		private String appIcon;

		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("app_package")
		private String appPackage;

		@SerializedName("app_name")
		private String appName;

		/**
		 * Defaults to false when the key is absent, so an entry without this key is treated the
		 * same as one that sets it to false.
		 */
		@SerializedName("app_is_features")
		private boolean appIsFeatures;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		/**
		 * Comes from app_status, a key that Data does not have; Data's own flag is read from
		 * status instead.
		 */
		@SerializedName("app_status")
		private boolean appStatus;

		@SerializedName("app_banner")
		private String appBanner;

		@SerializedName("app_web_view")
		private boolean appWebView;

		@SerializedName("app_data")
		private String appData;

		/**
		 * Defaults to 0 when the key is absent or null, so code that looks entries up by id cannot
		 * tell a missing id from an id of 0.
		 */
		@SerializedName("app_id")
		private int appId;

		@SerializedName("app_description")
		private String appDescription;

		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public String getAppFcm(){
			return appFcm;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public String getAppLink(){
			return appLink;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public String getAppName(){
			return appName;
		}

		public void setAppIsFeatures(boolean appIsFeatures){
			this.appIsFeatures = appIsFeatures;
		}

		public boolean isAppIsFeatures(){
			return appIsFeatures;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public void setAppStatus(boolean appStatus){
			this.appStatus = appStatus;
		}

		public boolean isAppStatus(){
			return appStatus;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public String getAppData(){
			return appData;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public int getAppId(){
			return appId;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		public String getAppDescription(){
			return appDescription;
		}

		@Override
	 	public String toString(){
			// Called once per entry when Data.toString prints customAdsAppList, so each entry
			// appears inside the list brackets, separated by a comma and a space.
			return 
				"CustomAdsAppListItem{" + 
				"app_fcm = '" + appFcm + '\'' + 
				",app_link = '" + appLink + '\'' + 
				",app_icon = '" + appIcon + '\'' + 
				",app_is_live = '" + appIsLive + '\'' + 
				",app_package = '" + appPackage + '\'' + 
				",app_name = '" + appName + '\'' + 
				",app_is_features = '" + appIsFeatures + '\'' + 
				",app_privacy_policy = '" + appPrivacyPolicy + '\'' + 
				",app_status = '" + appStatus + '\'' + 
				",app_banner = '" + appBanner + '\'' + 
				",app_web_view = '" + appWebView + '\'' + 
				",app_data = '" + appData + '\'' + 
				",app_id = '" + appId + '\'' + 
				",app_description = '" + appDescription + '\'' + 
				"}";
			}
	}
}
