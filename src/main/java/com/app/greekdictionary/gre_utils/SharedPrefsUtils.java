/*
 * Reads and writes typed values in the app's default SharedPreferences. The string getter and
 * setter and getFloatPreference use the context field, while the other methods take a Context
 * argument, and one static string getter needs no instance at all. Each setter commits
 * synchronously and returns whether the write succeeded, or false when no preferences object is
 * available.
 */
package com.app.greekdictionary.gre_utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class SharedPrefsUtils {

    /**
     * Set by the public constructor and used by the methods that take no Context parameter.
     */
    public Context context;

    private SharedPrefsUtils() {
    }

    public SharedPrefsUtils(Context context){
        this.context = context;
    }

    /**
     * Returns null when the key is missing, so callers must handle a null result.
     */
    public String getStringPreference( String key) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getString(key, null);
        else
            return null;
    }


    public static String getStringPreference(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getString(key, null);
        else
            return null;
    }


    /**
     * Returns false for a null or empty key. A null value is allowed, and putString treats a null
     * value as removing the key.
     */
    public boolean setStringPreference( String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if(prefs!=null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit writes on the calling thread and reports whether the write succeeded.
            return editor.commit();
        }else
            return false;
    }


    /**
     * Falls back to defaultValue both when the key is missing and when the preferences object is
     * unavailable.
     */
    public float getFloatPreference( String key, float defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getFloat(key, defaultValue);
        else
            return defaultValue;
    }


    /**
     * Writes through the passed context rather than the field. Both contexts belong to the same
     * app, so they reach the same default preferences file.
     */
    public boolean setFloatPreference(Context context, String key, float value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            return editor.commit();
        } else
            return false;
    }


    public  long getLongPreference(Context context, String key,
                                          long defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getLong(key, defaultValue);
        else
            return defaultValue;
    }


    public boolean setLongPreference(Context context, String key, long value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            return editor.commit();
        } else
            return false;
    }


    /**
     * getInt throws ClassCastException if the key holds a value of another type, and the other
     * typed getters behave the same way.
     */
    public int getIntegerPreference(Context context, String key, int defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getInt(key, defaultValue);
        else
            return defaultValue;
    }


    public boolean setIntegerPreference(Context context, String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            return editor.commit();
        } else
            return false;
    }


    //Boolean
    public boolean getBooleanPreference(Context context, String key,
                                             boolean defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getBoolean(key, defaultValue);
        else
            return defaultValue;
    }


    public boolean setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        } else
            return false;
    }
}
