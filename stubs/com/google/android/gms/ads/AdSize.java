/* Stand-in for the AdMob SDK (not served here): ads never fill; loads report "no fill" on the main thread. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
