/*
 * Keeps at most one rewarded ad, loaded in advance through init and held by the shared instance.
 */
package com.tortedex.app.adsmanager.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tortedex.app.R;

/**
 * Loads a rewarded ad ahead of time, so one is ready when it is wanted. Single shared instance.
 */
public class AdMobRewardedAd {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AdMobRewardedAd mInstance = null;
    /**
     * Null until a load succeeds. Together with isLoading it keeps init from starting a second
     * load.
     */
    RewardedAd mRewardedAd;
    boolean isLoading;

    public static AdMobRewardedAd getInstance() {
        if (mInstance == null)
            mInstance = new AdMobRewardedAd();
        return mInstance;
    }

    /**
     * Starts a load unless an ad is already loaded or loading. A failed load leaves no ad; the
     * next call tries again.
     */
    public void init(Activity activity) {
        if (mRewardedAd != null || isLoading) return;
        // Set before the request, so an init call made while the load is pending returns at once.
        isLoading = true;
        // The ad unit comes from the admob_rewarded_ad string resource.
        RewardedAd.load(activity, activity.getString(R.string.admob_rewarded_ad),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        isLoading = false;
                        mRewardedAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                        mRewardedAd = null;
                    }
                });
    }
}
