/*
 * Keeps one shared interstitial ad, loaded ahead of time and shown only on some calls, by a
 * counter saved in shared preferences. A failed load is retried after a growing delay. A dismissed
 * ad, or one that fails to show, clears the field, calls the stored closed listener and starts the
 * next load. showInterstitialAd always ends by calling the caller's listener, either right away or
 * when the ad closes.
 */
package com.tortedex.app.adsmanager.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortedex.app.R;
import com.tortedex.app.util.SharedPrefsHelper;

import java.util.concurrent.TimeUnit;

public class AdMobInterstitialAd {

    /**
     * Created lazily on the first getInstance call and shared by every caller afterwards.
     */
    private static AdMobInterstitialAd mInstance = null;
    /**
     * The cap used when no INTERSTITIAL_CAP preference is saved.
     */
    private static final int INTERSTITIAL_CAP_DEFAULT = 5;
    /**
     * Null until a load succeeds, and again after each ad is dismissed or fails to show.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Counts consecutive load failures; a successful load resets it to 0.
     */
    int retryAttempt;
    /**
     * Set only when an ad is actually shown, so it belongs to the most recent show.
     */
    AdClosedListener mAdClosedListener;

    public static AdMobInterstitialAd getInstance() {
        if (mInstance == null)
            mInstance = new AdMobInterstitialAd();
        return mInstance;
    }

    public void init(Activity activity) {
        loadInterstitialAd(activity);
    }

    final void loadInterstitialAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                mInterstitialAd = loadedAd;
                retryAttempt = 0;
                loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        if(mAdClosedListener != null)  mAdClosedListener.onAdClosed();
                        loadInterstitialAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        if(mAdClosedListener != null)  mAdClosedListener.onAdClosed();
                        loadInterstitialAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
                retryAttempt++;
                // Delay is 2^min(6, attempts) seconds: 1 failure gives 2 s, 3 gives 8 s, and 6 or
                // more give 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitialAd(activity), delayMillis);
            }
        });
    }

    public void showInterstitialAd(Activity activity, AdClosedListener closedListener) {
        long adsPreviewCounter = SharedPrefsHelper.getLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(), 0L);
        long adsPerPreviewCap = SharedPrefsHelper.getLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP.name(), INTERSTITIAL_CAP_DEFAULT);

        // Shows only when an ad is ready and the saved counter is a positive multiple of a
        // positive cap. With cap 5, counters 5, 10, 15 show, while counter 0 (the first call) and
        // the others do not. A cap of 0 or less never shows.
        if (mInterstitialAd != null && adsPreviewCounter > 0 && adsPerPreviewCap > 0 && adsPreviewCounter % adsPerPreviewCap == 0) {
            mAdClosedListener = closedListener;
            mInterstitialAd.show(activity);
        }
        else
            closedListener.onAdClosed();
        // The counter goes up on every call, shown or not. A listener run immediately sees the old
        // value still saved.
        SharedPrefsHelper.setLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(), adsPreviewCounter + 1);
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
