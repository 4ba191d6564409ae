/* Stand-in for the AdMob SDK (not served here): ads never fill; loads report "no fill" on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(() -> listener.onAdFailedToLoad(NoFill.error()));
    }

    public static class Builder {
        private AdListener listener = new AdListener();

        public Builder(Context context, String adUnitId) {
        }

        /**
         * This stub drops the listener, so it never runs; AdMob calls it with each native ad that
         * loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
