/* Stand-in for the AdMob SDK (not served here): ads never fill; loads report "no fill" on the main thread. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void report(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
