/*
 * Fetches ad settings from a remote endpoint, caches the raw JSON reply in preferences, spreads
 * its fields into individual preference keys, and draws house ads from that cache. loadAdsSettings
 * posts the package and publisher id when a network is connected and no VPN-like interface is up.
 * A reply whose status is not "0" is stored under SPONSERVALUE and mapped by setModelToPrefValue;
 * a failed request goes to setAdsPreferences, which re-maps a cached status "1" reply or writes
 * built-in defaults. The full-screen, horizontal, native and banner loaders read only that cached
 * string, never the network, so they render nothing until a non-empty reply is stored. Clicking a
 * rendered native or banner ad reports a hit through setHitCount, then opens the installed app or
 * the item's link.
 */
package com.app.greekdictionary.customads.adsmethod;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.BuildConfig;
import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.APICall;
import com.app.greekdictionary.customads.BlurTransformation;
import com.app.greekdictionary.customads.CustomAdsAdapter;
import com.app.greekdictionary.customads.CustomAdsFullScreenActivity;
import com.app.greekdictionary.customads.LogM;
import com.app.greekdictionary.customads.UtilSharePref;
import com.app.greekdictionary.gre_utils.GlobalUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static-only helper with no instance state: the cached server reply and every value derived from
 * it live in UtilSharePref, so methods share data only through those preference keys.
 */
public class CustomAdsClass {
    /**
     * Call-to-action labels. The click listeners compare the label text with ANDROID_ENGAGAUGE to
     * choose between launching the app and opening the link, so these strings steer behaviour as
     * well as display.
     */
    public static String WEB= "Learn More";
    public static String ANDROID = "Install Now";
    public static String ANDROID_ENGAGAUGE = "Open App";
    /**
     * Sent as "publisher_id" in the settings request body.
     */
    public static String PUBLISHER_ID = "30";
    /**
     * Sent as "package" in the settings request body; the same package also appears in the default
     * app link written by setAdsPreferences.
     */
    public static String APPLICATION_ID = "com.translate.dictionary.englishtogreektranslator";



    /**
     * Starts the asynchronous settings request. The method returns before any reply, so callers
     * that read preferences right after it still see the previous values.
     */
    public static void loadAdsSettings(Context context) {
        try {

            LogM.d("APICALL", "API CALL START SUCCESSFULLY");
            // Goes on only when a network is connected and no tun/ppp/pptp interface is up;
            // otherwise no request is sent and the no-connection dialog is shown instead.
            if (checkInternetVPNConnectionDailog(context)) {
                // The body is a flat JSON object; with the fields above it reads
                // {"package":"com.translate.dictionary.englishtogreektranslator","publisher_id":"30"}.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package", APPLICATION_ID);
                jsonObject.put("publisher_id", PUBLISHER_ID);
                final RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                LogM.d("CUSTOMADS",jsonObject.toString());
                // enqueue returns at once and the callbacks run later, so the log just after this
                // call always runs before the reply is handled.
                APICall.callAdssettingApiServices().setAdsSetting(requestBody).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            // Retrofit leaves body() null for an unsuccessful HTTP status; the
                            // toString calls then throw in both blocks, and the second catch
                            // clears the cache and applies defaults.
                            LogM.d("APICALL", "::" + response.body().toString());
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String status = jsonObject.getString("status");
                            // Returning here leaves onResponse entirely, so a status "0" reply
                            // skips both store blocks and keeps the previous cache and
                            // preferences.
                            if (status.equals("0")) {
                                return;
                            }
                            // The raw reply is cached first because setModelToPrefValue reads it
                            // back from this key rather than taking it as an argument.
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                            Log.e("CUSTOMADS", "SPONSERVALUE ads---" + response.body().toString());
                            setModelToPrefValue();
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();

                            } catch (Exception e3) {
                                e3.printStackTrace();
                                UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                                setAdsPreferences();
                            }
                        }
                        // Stored again; on failure the cached value is cleared and defaults are applied
                        try {
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                            Log.e("CUSTOMADS After SPONSER", "native ads---" + response.body().toString());
                            setModelToPrefValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                            setAdsPreferences();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A network failure keeps a previously cached status "1" reply, re-mapped,
                        // or falls back to the built-in defaults.
                        Log.d("response", "" + t.getLocalizedMessage());
                        setAdsPreferences();
                    }
                });
                LogM.e("request", jsonObject.toString());
            } else {
                // No request is made on this path, so the ad preferences keep whatever values they
                // had before.
                showInternetConnectionDailog(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fallback for a failed request or a failed mapping of a fresh reply; it is called from
     * onFailure and from the second catch in onResponse.
     */
    public static void setAdsPreferences() {

        // With status "1" the cached server response is mapped again. Any other cache, an empty
        // one too, gets the built-in defaults below.
        String responsevalue = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.e("CUSTOMADS", "setAdsPreferences first" + UtilSharePref.getString(UtilSharePref.SPONSERVALUE));
        try {
            try {
                JSONObject obj = new JSONObject(responsevalue);
                String resval = obj.getString("status");
                if (resval.equals("1")) {
                    setModelToPrefValue();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the cached value is not JSON or its status is not "1", an empty cache
        // included: the built-in defaults are written.
        LogM.e("CUSTOMADS", "stringresponse first" + responsevalue);
        LogM.d("CUSTOMADS", "Entry");

        // All three network flags default to true, so each network's ids below are treated as
        // active.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, true);
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, true);
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, true);

        // Default of 7, the same value setModelToPrefValue uses when the server count is not a
        // number.
        UtilSharePref.setInt(UtilSharePref.COUNT, 7);
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_INTER, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, "YOUR_ADMOB_BANNER_AD_UNIT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, "YOUR_ADMOB_BANNER_AD_UNIT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN_ADS, "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID");

        // These network placement ids come from GlobalUtil constants, not from the server.
        UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, GlobalUtil.FBPLACEMENT_INTER);
        UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_SPLASH, GlobalUtil.FBPLACEMENT_SPLASH_INTER);
        UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, GlobalUtil.FBPLACEMENT_BANNER);
        UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, GlobalUtil.FBPLACEMENT_REACT_BANNER);
        UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE_BANER);
        UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE);
        UtilSharePref.setString(UtilSharePref.FB_NATIVE_INTER, GlobalUtil.FBPLACEMENT_NATIVE_INTER);

        UtilSharePref.setString(UtilSharePref.APPNEXT_ID, GlobalUtil.APPNEXT_AD_ID);
        UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=Example+Developer");
        // With defaults applied, APP_VERSION equals this build's own version code, so
        // checkVersionCode compares equal numbers and shows no dialog.
        UtilSharePref.setString(UtilSharePref.APP_VERSION, String.valueOf(BuildConfig.VERSION_CODE));
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "https://privacy-policy.example/home");
        // APP_LINK is what checkAppUpdate opens from the update dialog.
        UtilSharePref.setString(UtilSharePref.APP_LINK, "https://play.google.com/store/apps/details?id=com.translate.dictionary.englishtogreektranslator");


    }
    /**
     * Opens CustomAdsFullScreenActivity only when the cached reply parses and has status "1";
     * every other case does nothing visible.
     */
    public static void loadFullScreenAds(Context context) {

        LogM.e("FULLSCREEN"," DIALOG SHOW");



        try {
            String msdata = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
            LogM.d("CUSTOMADS", "::OFFER" + msdata);
            try {
                JSONObject obj = new JSONObject(msdata);
                String resval = obj.getString("status");
                // A cache that is not JSON, or has no status, throws JSONException here; it is
                // only logged and control reaches the emptiness check below.
                if (resval.equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty cache fails the JSON parse above and then takes the else branch, which only
            // logs.
            if (!TextUtils.isEmpty(msdata)) {
                Gson gson = new Gson();
                // Gson throws on text it cannot parse; the outer catch logs it, so no activity
                // starts.
                AdSettingsResponce responce = gson.fromJson(msdata, AdSettingsResponce.class);

                // A null status throws NullPointerException here, which the outer catch also logs.
                if (responce.getStatus().equals("1")) {

                    Intent popUp = new Intent(context, CustomAdsFullScreenActivity.class);
                    popUp.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(popUp);

                }
            }else{

                LogM.e("FULLSCREEN"," NOT LOADED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies fields of the cached reply into separate preference keys. A status "0" reply changes
     * nothing. Gson and null-field exceptions are not caught in this method and propagate to the
     * caller; both callers catch them.
     */
    public static void setModelToPrefValue() {
        String responsevalue = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + responsevalue);
        LogM.d("CUSTOMADS", "::setstring" + responsevalue);
        try {
            JSONObject obj = new JSONObject(responsevalue);
            String resval = obj.getString("status");
            if (resval.equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        AdSettingsResponce responce = gson.fromJson(responsevalue, AdSettingsResponce.class);
        // A reply without a data object makes data null, and the first getter call throws
        // NullPointerException out of this method.
        AdSettingsResponce.Data data = responce.getData();

        LogM.e("CUSTOMADS", data.getGANBannerAds() + " :: " + UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        // The three flags are stored before the id blocks because those blocks read them back from
        // preferences; a false flag leaves that network's previously stored ids unchanged.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, data.isGANADS());
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, data.isFBADS());
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, data.isMOADS());
        UtilSharePref.setString(UtilSharePref.APP_ID, "" + data.getAppId());
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "" + data.getAppVersionCode());
        // The same server field is kept here as a string and parsed into COUNT below.
        UtilSharePref.setString(UtilSharePref.INTRESTIAL_CLICK, "" + data.getAppData());
        UtilSharePref.setString(UtilSharePref.MORE_APP, "" + data.getAppMoreApps());
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "" + data.getAppPrivacyPolicy());
        UtilSharePref.setBoolean(UtilSharePref.EXIT_STATUS, data.isAppExitStatus());
        UtilSharePref.setBoolean(UtilSharePref.FORCE_UPDATE, data.isAppIsLive());
        UtilSharePref.setString(UtilSharePref.APP_LINK, data.getAppLink());



        LogM.d("version","::"+ data.getAppVersionCode()+ " :: "+UtilSharePref.getString(UtilSharePref.APP_VERSION));

        try{
            // For example "5" stores 5, while "abc" or null makes parseInt throw
            // NumberFormatException, and COUNT becomes 7.
            UtilSharePref.setInt(UtilSharePref.COUNT, Integer.parseInt(data.getAppData()));
        }catch (Exception e){
            e.printStackTrace();
            UtilSharePref.setInt(UtilSharePref.COUNT, 7);
        }

        // Runs only when this network's flag from the reply is true; the native-inter key takes
        // the id field rather than an ad-unit field.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_INTER, data.getGANId());
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, data.getGANInterstitialAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, data.getGANBannerAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, data.getGANRewarededAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, data.getGANNativeAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, data.getGANNativeBanner());

        }

        LogM.e("CUSTOMADS ads", data.getGANBannerAds() + " :: " + UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        LogM.e("CUSTOMADS ads", data.getGANInterstitialAds() + " :: " + UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));

        // Keys are paired with server fields exactly as written, so names do not always match: the
        // splash key takes the id field and the RACT banner key takes the rewarded field.
        if (UtilSharePref.getBoolean(UtilSharePref.FB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_SPLASH, data.getFBId());
            UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, data.getFBInterstitialAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, data.getFBBannerAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, data.getFBNativeBanner());
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, data.getFBNativeAds());
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, data.getFBRewarededAds());
        }
        LogM.e("getMOId", data.getMOId() + " :: ");
        // Any non-empty id is stored as given, else the default.
        if (data.getMOId().equalsIgnoreCase("")) {
            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, GlobalUtil.APPNEXT_AD_ID);

        } else {

            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, data.getMOId());
        }

        // This flag gates keys of other names: the FB_NATIVE_INTER key and the app-open key
        // receive this network's interstitial and native-banner fields.
        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_INTER, data.getMOInterstitialAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN_ADS, data.getMONativeBanner());
        }

    }


    /**
     * Fills layout with a horizontal RecyclerView of every custom app in the cached reply. A
     * non-Activity context fails the cast and the exception is only logged, leaving layout
     * unchanged.
     */
    public static void loadOfferHorizontalAds(Context context, ViewGroup layout) {

        LogM.d("CUSTOMADS", "::OFFER");
        String msdata = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + msdata);
        String responsevalue = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + responsevalue);

        try {
            JSONObject obj = new JSONObject(responsevalue);
            String resval = obj.getString("status");
            // A status "0" cache returns without hiding layout, so the container keeps its current
            // visibility and children.
            if (resval.equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty cache skips all rendering and leaves layout as it is.
        if (!TextUtils.isEmpty(msdata)) {
            try {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                View view = inflater.inflate(R.layout.custom_sponser_ads, null);
                Gson gson = new Gson();

                AdSettingsResponce imageData = gson.fromJson(msdata, AdSettingsResponce.class);

                // An empty app list hides the container; a null list throws and is only logged by
                // the catch below.
                if (imageData.getData().getCustomAdsAppList().size() < 1) {
                    layout.setVisibility(View.GONE);
                    return;
                }


                Log.d("responsedata", imageData.getStatus() + " :: " + imageData.getData().getCustomAdsAppList().size());
                layout.setVisibility(View.VISIBLE);
                // Clearing first means repeated calls replace the list instead of stacking copies.
                layout.removeAllViews();

                RecyclerView recyclerView = view.findViewById(R.id.sponserRecycler);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                CustomAdsAdapter sponserAdapter = new CustomAdsAdapter(imageData.getData().getCustomAdsAppList(), context);
                // A static call on the adapter class rather than on this instance; it passes the
                // publisher app id from the reply.
                CustomAdsAdapter.setAppIdMain("" + imageData.getData().getAppId());
                recyclerView.setAdapter(sponserAdapter);

                layout.addView(view);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows one randomly chosen custom app as a card with banner, icon, blurred background, title
     * and call-to-action. No status check is done here, so any non-empty cached reply with at
     * least one app renders.
     */
    public static void loadNativeAds(Activity context, ViewGroup layout) {
        LogM.d("CUSTOMADS", "::loadNativeAds");
        String msdata = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.e("CUSTOMADS", "::loadNativeAds" + msdata);

        if (!TextUtils.isEmpty(msdata)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                View view = inflater.inflate(R.layout.custom_single_ads, null);
                Gson gson = new Gson();

                AdSettingsResponce imageData = gson.fromJson(msdata, AdSettingsResponce.class);

                if (imageData.getData().getCustomAdsAppList().size() < 1) {
                    layout.setVisibility(View.GONE);
                    return;
                }

                Log.d("Single_ad_responsedata", imageData.getStatus() + " :: " + imageData.getData().getCustomAdsAppList().size());
                ImageView banner = view.findViewById(R.id.cus_banner_ads);
                ImageView icon = view.findViewById(R.id.appinstall_app_icon);
                ImageView main_img = view.findViewById(R.id.main_img);
                TextView app_title = view.findViewById(R.id.app_title);
                TextView install_txt = view.findViewById(R.id.install_txt);
                // nextInt(n) returns 0 to n-1, and the check above makes n at least 1; with 3 apps
                // the index is 0, 1 or 2.
                int id = new Random().nextInt(imageData.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = imageData.getData().getCustomAdsAppList().get(id);
                // Image fields are joined to APICall.BASEURLADS with no separator added, so the
                // stored paths must fit directly after that base.
                String bannerimg = APICall.BASEURLADS + items.getAppBanner();
                String iconimg = APICall.BASEURLADS + items.getAppIcon();

                // Glide cancels an earlier request on the same ImageView, so the later banner load
                // into banner replaces the icon loaded into it just before.
                Glide.with(context).load(iconimg).into(icon);
                Glide.with(context).load(iconimg).into(banner);
                Glide.with(context).load(bannerimg).into(banner);
                // The same banner image, passed through BlurTransformation, becomes the background
                // in main_img.
                Glide.with(context)
                        .load(bannerimg)
                        .transform(new BlurTransformation(context))
                        .into(main_img);

                app_title.setText(items.getAppName());
                app_title.hasFocusable();
                // Selecting the TextView is what lets marquee ellipsizing scroll, if the layout
                // enables it for app_title.
                app_title.setSelected(true);
                LogM.d("app_type", "::" + items.getApp_type().toLowerCase());
                // The type match ignores case, so "Web" and "WEB" both get the web label; every
                // other type gets the install label.
                if (items.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }
                try {
                    // Runs after the type check, so an installed package shows the open label even
                    // when the type is web.
                    if (appInstalledOrNot(context, items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Each click reports a hit first, then picks an action from the label text: the
                // open label launches the installed app, any other label opens the item's link.
                View.OnClickListener myListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the publisher app id from the reply and the clicked item's own id.
                        setHitCount("" + imageData.getData().getAppId(), "" + items.getAppId());
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent newsStore = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(newsStore);
                        } else {
                            final String appPackageName = items.getAppLink();
                            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(appPackageName));
                            context.startActivity(intent);
                        }

                    }
                };
                app_title.setOnClickListener(myListener);
                icon.setOnClickListener(myListener);
                banner.setOnClickListener(myListener);
                install_txt.setOnClickListener(myListener);
                // The container itself is clickable too, so a tap anywhere on the card runs the
                // same action.
                layout.setOnClickListener(myListener);
                layout.addView(view);
                layout.setVisibility(View.VISIBLE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same random pick and click handling as loadNativeAds, with only icon, title and label. The
     * card is added and shown before its listeners are attached.
     */
    public static void loadBannerAds(Activity context, ViewGroup layout) {
        LogM.d("CUSTOMADS", "::loadNativeAds");
        String msdata = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadNativeAds" + msdata);

        if (!TextUtils.isEmpty(msdata)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                View view = inflater.inflate(R.layout.custom_banner_ads, null);
                Gson gson = new Gson();

                AdSettingsResponce imageData = gson.fromJson(msdata, AdSettingsResponce.class);

                if (imageData.getData().getCustomAdsAppList().size() < 1) {
                    layout.setVisibility(View.GONE);
                    return;
                }

                Log.d("Single_ad_responsedata", imageData.getStatus() + " :: " + imageData.getData().getCustomAdsAppList().size());
                ImageView icon = view.findViewById(R.id.appinstall_app_icon);
                TextView app_title = view.findViewById(R.id.app_title);
                TextView install_txt = view.findViewById(R.id.install_txt);
                // nextInt bounds the index to the list size, which the check above keeps at one or
                // more.
                int id = new Random().nextInt(imageData.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = imageData.getData().getCustomAdsAppList().get(id);
                String iconimg = APICall.BASEURLADS + items.getAppIcon();
                LogM.e("appiconurl", "" + iconimg);
                Glide.with(context).load(iconimg).into(icon);

                app_title.setText(items.getAppName());
                app_title.hasFocusable();
                app_title.setSelected(true);
                // Same label rules as the native card: web type gets the web label, an installed
                // package then overrides it with the open label.
                if (items.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context, items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                layout.addView(view);
                layout.setVisibility(View.VISIBLE);

                View.OnClickListener myListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setHitCount("" + imageData.getData().getAppId(), "" + items.getAppId());
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent newsStore = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(newsStore);
                        } else {
                            final String appPackageName = items.getAppLink();
                            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(appPackageName));
                            context.startActivity(intent);
                        }

                    }
                };
                app_title.setOnClickListener(myListener);
                install_txt.setOnClickListener(myListener);
                icon.setOnClickListener(myListener);
                layout.setOnClickListener(myListener);
                layout.setVisibility(View.VISIBLE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reports one ad click. For publisher "12" and item "7" the body is
     * {"app_id":"12","request_id":"7"}. The call is fire-and-forget: reply and failure are only
     * logged.
     */
    public static void setHitCount(String publisherid, String sponsorid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_id", publisherid);
            jsonObject.put("request_id", sponsorid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("request", "::" + requestBody.toString());
        APICall.callAdssettingApiServices().setHitApp(requestBody).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.e("request", "::" + response.body());

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Compares the server version with BuildConfig.VERSION_CODE (5) as integers. For example, "6"
     * shows the dialog and "5" does not. A missing or non-numeric value throws and is ignored.
     */
    public static void checkVersionCode(Context context) {
        // Holds the server version code after a mapped reply, or this build's own code after
        // defaults, in which case the comparison is false.
        String currentVersion = UtilSharePref.getString(UtilSharePref.APP_VERSION);
        try {

            String localVersion = String.valueOf(BuildConfig.VERSION_CODE);
            boolean checkversion = Integer.parseInt(localVersion) < Integer.parseInt(currentVersion);
            LogM.d("check_version", currentVersion + "::" + localVersion + " :: " + checkversion);
            if (Integer.parseInt(localVersion) < Integer.parseInt(currentVersion)) {
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Non-cancelable update dialog. The close image and cancel button dismiss it; the update
     * button opens APP_LINK and leaves the dialog showing.
     */
    public static void showVersionUpdateDailog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, back presses and outside taps do not close the dialog, so the two
        // dismiss controls are the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dailog_app_update);
        Button cancle_update = dialog.findViewById(R.id.cancel_button);
        ImageView clse_img = dialog.findViewById(R.id.close_img);
        TextView updat_decprition = dialog.findViewById(R.id.app_details_txt);
        Button update_button = dialog.findViewById(R.id.update_bttn);
        updat_decprition.setText("Dear Users, \n" + context.getString(R.string.app_name) + " Added Some more words in daily Uses !!");
        clse_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancle_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        update_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAppUpdate(context);
            }
        });


        dialog.show();
    }

    /**
     * Opens APP_LINK through ACTION_VIEW. An empty link or no matching handler makes startActivity
     * throw, and that is only logged.
     */
    public static void checkAppUpdate(Context context) {

        try {
            String applink = UtilSharePref.getString(UtilSharePref.APP_LINK);
            Intent intentapp = new Intent(Intent.ACTION_VIEW, Uri.parse(applink));
            context.startActivity(intentapp);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * True as soon as any network reports CONNECTED; a null ConnectivityManager or a null info
     * array gives false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Reports a VPN-like link when an up interface name contains "tun", "ppp" or "pptp", for
     * example "tun0" or "ppp0"; a SocketException gives false.
     */
    public static boolean checkVPN() {
        String iface = "";
        String vpn1 = "tun";
        String vpn2 = "ppp";
        String vpn3  = "pptp";

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface intf : Collections.list(interfaces)) {
                // A down interface leaves iface holding the last up interface's name, so the check
                // below repeats that name for it.
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                if (iface.contains(vpn1) || iface.contains(vpn2) || iface.contains(vpn3)) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }



    /**
     * True only when connected with no VPN-like interface; connected with VPN gives false, and no
     * connection gives false.
     */
    public static boolean checkInternetVPNConnectionDailog(Context context) {
        if (isConnectingToInternet(context) && checkVPN()) {
            return false;
        } else if (!isConnectingToInternet(context)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * No-connection dialog. The retry button dismisses it and opens wireless settings while the
     * check still fails.
     */
    public static void showInternetConnectionDailog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_no_internet_found_dialog);
        LogM.e("DAILOG", "INTERNET CONNECTION");
        Button cancle_update = dialog.findViewById(R.id.cancel_button);
        ImageView clse_img = dialog.findViewById(R.id.close_img);
        TextView updat_decprition = dialog.findViewById(R.id.app_details_txt);
        Button update_button = dialog.findViewById(R.id.update_bttn);
        clse_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancle_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        update_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // When the check now passes nothing else happens; the ad settings are not
                // requested again from here.
                if (!checkInternetVPNConnectionDailog(context)) {
                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

                }
            }
        });
        dialog.show();
    }

    /**
     * Returns true when the package manager knows the package and false on NameNotFoundException.
     * Other exceptions are not caught here; both callers wrap this call in try.
     */
    public static boolean appInstalledOrNot(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
