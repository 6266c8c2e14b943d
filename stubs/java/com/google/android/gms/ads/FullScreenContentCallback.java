// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK, not
// served). No full-screen ad is ever shown here, so nothing calls these.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdClicked and onAdImpression, which are absent here.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
