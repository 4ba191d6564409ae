/*
 * Static wrapper over one private SharedPreferences file, plus key-name constants and defaults
 * used by the ad and settings code. prefInit must run before any getter or setter, because prefs
 * and editor stay null until then. Every setter writes through the single shared editor and
 * commits at once. Getters supply defaults by type: "0" for strings, rate_counter for ints, true
 * for booleans, and the Default fields for mode, font and size.
 */
package com.app.greekdictionary.customads;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilSharePref {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static int rate_counter;
    /**
     * Name of the preferences file; changing it opens a new, empty store, and values saved under
     * the old name are no longer read.
     */
    static String PrefName = "HindiBIBLENEW1";
    public static String bg_base_url = "";
    public static int DefaultFontSize = 15;
    public static String DefaultFontStyle = "poppins_semibold";
    public static String DefaultFontName = "Semibold";
    public static String DefaultMode = "DayMode";
    public static String APPNEXT_ID = "APPNEXT_ID";
    public static String FB_STATUS = "fb_staus";

    public static String FB_BANNER_ID = "fb_banner_id";
    public static String FB_RACT_BANNER = "fb_rect_banner";
    public static String FB_INTRESTIAL_ID = "fb_interstial_id";
    public static String FB_NATIVE_ID = "fb_native_id";
    public static String FB_NATIVE_INTER = "fb_native_inter";
    public static String INMOBI_STATUS = "INMOBI_STATUS";
    public static String ADMOB_STATUS = "admob_status";
    public static String ADMOB_BANNER_ID = "admob_banner_id";
    public static String ADMOB_INTRESTIAL_ID = "admob_interstial_id";
    public static String ADMOB_REWORDED_ID = "admob_reworded_id";
    public static String ADMOB_APP_OPEN_ADS = "admob_app_open_ads";
    public static String ADMOB_NATIVE_BANNER = "admob_native_banner";
    public static String ADMOB_NATIVE_ID = "admob_native_id";
    public static String ADMOB_NATIVE_INTER = "admob_app_id";
    public static String FB_INTRESTIAL_SPLASH = "fb_intertitial_splash";

    public static String APP_LINK = "APP_LINK";
    public static String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static String MORE_APP = "MORE_APP";
    public static String APP_ID = "APP_ID";
    public static String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static Integer soundStatusValue = 0;
    /**
     * Takes the value of soundStatusValue once at class load, so later assignments to
     * soundStatusValue do not change it.
     */
    public static Integer sound_status = soundStatusValue;
    public static String VOICE_TYPING_TYPING = "languageCode";
    public static String APP_VERSION = "app_version";
    public static final String EXIT_STATUS = "EXIT_STATUS";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static final String INTRESTIAL_CLICK = "INTRESTIAL_CLICK";
    public static String CHAPTER_CONTENT_SIZE = "CHAPTER_CONTENT_SIZE";
    public static String COUNTS = "COUNTS";
    public static String COUNT = "COUNT";

    public static String SPONSERVALUE= "SPONSERVALUE";



    /**
     * Calling this again replaces both the stored prefs and the editor.
     */
    public static void prefInit(Context context) {
        prefs = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void setString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so a call from the main thread waits
        // for the disk write.
        editor.commit();
    }

    public static String getString(String key) {
        // A missing key returns "0" rather than null, so callers cannot tell an unset key from a
        // stored "0".
        return prefs.getString(key, "0");
    }

    public static int getInt(String key) {
        // The default is whatever rate_counter holds at call time, which starts at 0.
        return prefs.getInt(key, rate_counter);
    }

    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(String key) {
        // A key never set reads as true.
        return prefs.getBoolean(key, true);
    }

    public static void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Long getLong(String key) {
        // The long is stored as a string and parsed here: a missing key gives "0" and so 0, while
        // a stored text that is not a number throws NumberFormatException.
        return Long.valueOf(prefs.getString(key, "0"));
    }

    /*                      night mode                      */
    //night mode string set
    public static void setModeString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    //night mode string get
    public static String getModeString(String key) {
        // A mode never saved reads as DefaultMode, "DayMode".
        return prefs.getString(key, DefaultMode);
    }

    //font string
    public static void setFontString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFontString(String key) {
        return prefs.getString(key, DefaultFontStyle);
    }

    //font string
    public static void setFontNameString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFontNameString(String key) {
        return prefs.getString(key, DefaultFontName);
    }

    //font size
    public static void setFontSize(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getFontSize(String key) {
        // A size never saved reads as DefaultFontSize, 15.
        return prefs.getInt(key, DefaultFontSize);
    }


    //font size
    public static int[] fontSize = {20, 25, 30, 35};

}
