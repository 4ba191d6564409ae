/* Stand-in for the Facebook SDK (not served here): initialising does nothing; there is no app signature. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }

    public static String getApplicationSignature(Context context) {
        return null;
    }
}
