// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served): native
// ad loading. No ad ever loads: loadAd reports "no fill" to the ad listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {

    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
                    new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
        }
    }

    public static final class Builder {

        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here, whereas the SDK's builder uses them to request
         * ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener would receive loaded ads; none ever loads here. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
