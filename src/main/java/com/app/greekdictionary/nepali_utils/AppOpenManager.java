/*
 * Registers itself for the application's activity lifecycle callbacks and counts the started
 * activities. When that count goes from zero to one, meaning the app has come to the foreground,
 * it shows the held app-open ad if there is one and then requests another. On the first foreground
 * start no ad is loaded yet unless fetchAd was called earlier, so that start only begins a load.
 */
package com.app.greekdictionary.nepali_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.greekdictionary.customads.UtilSharePref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground, and loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * Started minus stopped activities; zero means none of the app's activities is visible.
     */
    private int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // The unit id always comes from UtilSharePref. A failed load clears the field, so the next
        // foreground start shows nothing.
        AppOpenAd.load(application, UtilSharePref.getString(UtilSharePref.ADMOB_APP_OPEN_ADS), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only a start from zero passes. When moving
        // between two screens the second starts before the first stops, so the count goes from 1
        // to 2 and no ad shows.
        if (startedActivities++ > 0) {
            return;
        }
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            // The field is cleared so the same ad object is never shown twice.
            appOpenAd = null;
        }
        // This runs even when no ad was shown, so each return to the foreground starts a new load
        // whose result replaces the field.
        fetchAd();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
