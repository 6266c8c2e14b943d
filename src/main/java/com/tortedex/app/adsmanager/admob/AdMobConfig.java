/*
 * Static helpers that drive an AdView banner or an AppNativeAdView slot for a screen. The
 * visibility of a slot follows the load result: it is set in the ad callbacks, which run after the
 * load call returns. The pause, resume and destroy helpers only pass the call on to the banner.
 */
package com.tortedex.app.adsmanager.admob;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.nativead.AppNativeAdView;

/**
 * Banner and native-ad helpers for the screens that host an ad slot. A slot is shown only while it
 * holds an ad: a failed load hides it. Every method accepts a null view.
 */
public final class AdMobConfig {

    /**
     * No instances: all members are static.
     */
    private AdMobConfig() {
    }

    public static void showBannerAd(AdView adView) {
        if (adView == null) return;
        // The listener is set before loadAd, so the load's outcome always reaches it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void pause(AdView adView) {
        if (adView != null) adView.pause();
    }

    public static void resume(AdView adView) {
        if (adView != null) adView.resume();
    }

    public static void destroy(AdView adView) {
        if (adView != null) adView.destroy();
    }

    /**
     * Loads one native ad into nativeAdView, laid out in the medium template, and shows
     * nativeAdContainer once it is filled; a failed load hides the container. The list adapter is
     * the list the container heads; its rows are left as they are.
     */
    public static void showNativeAd(Activity activity, AppNativeAdView nativeAdView,
                                    RecyclerView.Adapter<?> adapter, View nativeAdContainer) {
        // Only the ad view is checked; activity and nativeAdContainer must not be null.
        if (nativeAdView == null) return;
        // The ad unit comes from the admob_native_ad string resource.
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_ad))
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the screen is gone is released at once.
                    if (activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Always the medium template here; setNativeAd releases any ad the slot held
                    // before.
                    nativeAdView.setNativeAd(nativeAd, "medium");
                    // The container becomes visible only here, after the ad's views are in place,
                    // so it never shows an empty slot.
                    nativeAdContainer.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        nativeAdContainer.setVisibility(View.GONE);
                    }
                })
                .build();
        // Each call makes a new request, and a second call puts its ad into the same slot.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void destroyNativeAd(AppNativeAdView nativeAdView) {
        // Releases the ad and empties the slot; the container's visibility is left as it is.
        if (nativeAdView != null) nativeAdView.destroyNativeAd();
    }
}
