/* Stand-in for the OneSignal push SDK (not served here): initialising does nothing and no push ever arrives. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static void initWithContext(Context context) {
    }
}
