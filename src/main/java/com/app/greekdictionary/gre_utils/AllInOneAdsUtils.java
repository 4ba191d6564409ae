/*
 * Loads AdMob interstitial, native and banner ads for one activity and shows them. CustomAdsClass
 * stands in when no AdMob ad is ready or a banner fails. Load callbacks put the interstitial and
 * main native ads into static fields, and the show methods read those fields later, so AdMob is
 * used only when a load has finished before the show. The full-screen native load writes into
 * FullScreenHolderActivity's field instead.
 */
package com.app.greekdictionary.gre_utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.greekdictionary.customads.UtilSharePref;
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass;
import com.app.greekdictionary.gre_act.FullScreenHolderActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob ads for the screens, with the app's own ads of CustomAdsClass where AdMob gives none.
 * Loaded ads are kept in static fields, so one screen can show what another loaded.
 */
public class AllInOneAdsUtils {
    /**
     * When true, unitId returns the GlobalUtil test id it is given; otherwise it returns the id
     * stored under the key in UtilSharePref.
     */
    public static boolean isTesting = false;
    static InterstitialAd interstitialAd;
    static NativeAd mainNativeAd;
    /**
     * Counts showInterstitial calls since the last interstitial; because the field is static,
     * every screen adds to the same count.
     */
    static int interstitialCalls = 0;

    Activity activity;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    static String unitId(String key, String testId) {
        return isTesting ? testId : UtilSharePref.getString(key);
    }

    public void loadInterstitial() {
        InterstitialAd.load(activity, unitId(UtilSharePref.ADMOB_INTRESTIAL_ID, GlobalUtil.ADMOB_AD_INTERTITIAL_TEST),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows an interstitial once every COUNT calls: AdMob's when one is loaded, else the app's own
     * full-screen list.
     */
    public void showInterstitial() {
        // With COUNT at 3, the first two calls return here (1 < 3, 2 < 3) and the third one
        // passes. A COUNT of 0 or 1 lets every call through.
        if (++interstitialCalls < UtilSharePref.getInt(UtilSharePref.COUNT)) {
            return;
        }
        interstitialCalls = 0;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The field is cleared so the same ad object is not shown twice, and a fresh load
            // starts for the next turn.
            interstitialAd = null;
            loadInterstitial();
        } else {
            // With no AdMob ad loaded, the app's own full-screen ads are shown; the counter was
            // reset in both cases.
            CustomAdsClass.loadFullScreenAds(activity);
        }
    }

    private void loadNative(NativeAd.OnNativeAdLoadedListener onLoaded) {
        new AdLoader.Builder(activity, unitId(UtilSharePref.ADMOB_NATIVE_ID, GlobalUtil.ADMOB_AD_NATIVE_UNIT_ID_TEST))
                .forNativeAd(onLoaded).build().loadAd(new AdRequest.Builder().build());
    }

    public void loadOnlyNativeMainAds() {
        // This only stores the ad; showOnlyNativeAds renders whatever ad the field holds, and the
        // same ad stays in use until a later load replaces it.
        loadNative(ad -> mainNativeAd = ad);
    }

    /** Loads the native ad that FullScreenHolderActivity shows. */
    public void loadOnlyAdmobNativeAdsFullScreen() {
        loadNative(ad -> FullScreenHolderActivity.gadnativeads = ad);
    }

    public void showOnlyNativeAds(ViewGroup container) {
        // Until a native ad has loaded, the container gets the app's own native ads.
        if (mainNativeAd == null) {
            CustomAdsClass.loadNativeAds(activity, container);
            return;
        }
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(mainNativeAd);
        // Old children, such as an earlier ad, are removed so the container holds a single ad
        // view.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Native banner requests are served by a plain AdMob banner.
     */
    public void showNativeBannerAds(ViewGroup container) {
        loadAdmobBannerAds(container);
    }

    public void loadAdmobBannerAds(ViewGroup container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId(UtilSharePref.ADMOB_BANNER_ID, GlobalUtil.ADMOB_BANNER_ADS_TEST));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is added only after it loads, so the container keeps its old content
                // while the load runs.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure the AdMob view is never added, and the app's own banner fills the
                // container.
                CustomAdsClass.loadBannerAds(activity, container);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
