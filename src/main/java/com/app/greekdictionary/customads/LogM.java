/*
 * Logging and toast helpers whose bodies are all empty, so every call does nothing.
 */
package com.app.greekdictionary.customads;

import android.content.Context;

public class LogM {

    public static void e(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void showToast(Context context, String msgg) {
    }
}
