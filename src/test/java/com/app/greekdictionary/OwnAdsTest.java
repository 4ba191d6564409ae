/*
 * Checks the app's own ad path against the ad-settings server that AppTestBase starts. It covers
 * the splash storing the settings in UtilSharePref, the update dialog and sponsored ads on home,
 * and the full-screen list shown every few taps with its click counts. It also covers a server
 * that can't be reached or doesn't know the app. Tests that change APICall.BASEURLADS or
 * CustomAdsClass.APPLICATION_ID restore them in finally, because those static fields outlive one
 * test. In each failure case, the cached settings in SPONSERVALUE must stay unchanged.
 */
package com.app.greekdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.customads.APICall;
import com.app.greekdictionary.customads.CustomAdsFullScreenActivity;
import com.app.greekdictionary.customads.UtilSharePref;
import com.app.greekdictionary.customads.adsmethod.AdSettingsResponce;
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass;
import com.app.greekdictionary.gre_act.Gre_HomeActivity;
import com.app.greekdictionary.gre_act.Spn_SplashActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AdSettingsServer;

public class OwnAdsTest extends AppTestBase {
    /**
     * A minimal settings JSON stored as the cached value; the failure tests check that it stays
     * unchanged.
     */
    static final String CACHED = "{\"status\":\"1\",\"data\":{}}";

    static String sponsored() {
        return UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
    }

    /** Runs the main thread for a second, for answers that change nothing to arrive. */
    static void settle() {
        // The deadline is fixed before waiting, and waitFor idles the main thread every 20 ms
        // until the clock passes it, well inside its own five-second limit.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static Gre_HomeActivity splashToHome() {
        start(Spn_SplashActivity.class, null);
        Intent[] home = new Intent[1];
        // Waiting for both the saved settings that name the sponsored app and the home intent
        // means home starts with those settings already stored.
        waitFor(() -> sponsored().contains("Greek Phrasebook") && (home[0] = started(Gre_HomeActivity.class)) != null);
        return start(Gre_HomeActivity.class, home[0]);
    }

    @Test
    public void splashKeepsTheSettingsAndHomeShowsUpdateDialogAndSponsoredApps() {
        Gre_HomeActivity home = splashToHome();
        // These values come from the server's settings answer, which the splash stored.
        assertEquals("6", UtilSharePref.getString(UtilSharePref.APP_VERSION));
        assertEquals(3, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("admob-banner", UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));

        // The latest dialog is home's update dialog; its button must open the stored APP_LINK.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(text(update.findViewById(R.id.app_details_txt)).contains(home.getString(R.string.app_name)));
        update.findViewById(R.id.update_bttn).performClick();
        assertEquals(UtilSharePref.getString(UtilSharePref.APP_LINK), nextStarted().getDataString());

        ViewGroup nativeAd = home.findViewById(R.id.fbadsMaiMainAd);
        // Both the main native slot and the top banner are expected to show an app named in the
        // sponsored settings.
        assertTrue(sponsored().contains(text(nativeAd.findViewById(R.id.app_title))));
        ViewGroup banner = home.findViewById(R.id.fbadsMaiUp);
        assertTrue(sponsored().contains(text(banner.findViewById(R.id.app_title))));
    }

    static String text(android.view.View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void everyFewTapsShowTheFullScreenListWhoseClicksAreCounted() {
        Gre_HomeActivity home = splashToHome();
        Intent fullScreen = null;
        // COUNT is 3 here, so the full-screen list must start within three taps on the word; the
        // intents are checked after each tap.
        for (int i = 0; i < 3 && fullScreen == null; i++) {
            click(home, R.id.english_word);
            fullScreen = started(CustomAdsFullScreenActivity.class);
        }
        assertNotNull(fullScreen);
        CustomAdsFullScreenActivity list = start(CustomAdsFullScreenActivity.class, fullScreen);
        RecyclerView apps = list.findViewById(R.id.sponserRecycler);
        // The settings are expected to list two sponsored apps.
        assertEquals(2, apps.getAdapter().getItemCount());

        String appName = text(row(apps, 0).findViewById(R.id.app_title));
        String appId = null;
        // Finds the id of the first row's app by matching its name in the stored settings; if no
        // name matches, appId stays null.
        for (AdSettingsResponce.CustomAdsAppListItem app : new Gson().fromJson(sponsored(), AdSettingsResponce.class).getData().getCustomAdsAppList()) {
            appId = app.getAppName().equals(appName) ? String.valueOf(app.getAppId()) : appId;
        }
        String sponsor = appId;
        // The server's click count for that app before the tap; getOrDefault gives 0 for an app
        // never clicked.
        int hits = AdSettingsServer.HITS.getOrDefault(sponsor, 0);
        row(apps, 0).performClick();
        // Tapping a row opens the app's link and reports the click to the server, which counts one
        // hit.
        assertTrue(nextStarted().getDataString().startsWith("https://apps.example/"));
        // The report arrives asynchronously, so the test waits for the count to rise instead of
        // reading it at once.
        waitFor(() -> AdSettingsServer.HITS.getOrDefault(sponsor, 0) == hits + 1);
        assertEquals(hits + 1, (int) AdSettingsServer.HITS.get(appId));
        String serverUrl = APICall.BASEURLADS;
        // A base URL path that the server lacks makes the report from the install tap fail; settle
        // lets that failure arrive, and the test goes on only if nothing throws.
        APICall.BASEURLADS = serverUrl + "missing/";
        try {
            list.findViewById(R.id.install_txt).performClick();
            settle();
        } finally {
            APICall.BASEURLADS = serverUrl;
        }
        // close_img finishes the full-screen list.
        click(list, R.id.close_img);
        assertTrue(list.isFinishing());
    }

    @Test
    public void withTheServerDownTheCachedSettingsStayAndHomeIsReached() {
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, CACHED);
        String serverUrl = APICall.BASEURLADS;
        // Nothing is expected to listen on local port 1, so the settings request fails and the
        // splash must still lead home.
        APICall.BASEURLADS = "http://127.0.0.1:1/";
        try {
            startApp();
            settle();
            assertEquals(CACHED, sponsored());
        } finally {
            APICall.BASEURLADS = serverUrl;
        }
    }

    @Test
    public void anUnknownAppGetsStatusZeroAndTheCachedSettingsStay() {
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, CACHED);
        String app = CustomAdsClass.APPLICATION_ID;
        // The server answers an application id it doesn't know with status zero, which must leave
        // the cached settings as they were.
        CustomAdsClass.APPLICATION_ID = "com.example.unknown";
        try {
            CustomAdsClass.loadAdsSettings(RuntimeEnvironment.getApplication());
            settle();
            assertEquals(CACHED, sponsored());
        } finally {
            CustomAdsClass.APPLICATION_ID = app;
        }
    }

    @Test
    public void offlineTheSplashGoesStraightHomeAndTheNoInternetDialogShows() {
        // offline marks the default network inactive before the splash starts, so the splash sees
        // no connection.
        offline();
        start(Spn_SplashActivity.class, null);
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertNotNull(noInternet.findViewById(R.id.update_bttn));
        // The home start is still expected while the no-internet dialog shows.
        assertNotNull(started(Gre_HomeActivity.class));
    }
}
