/*
 * Checks the interstitial step when no ad is loaded. Every call to showInterstitialAd must run its
 * navigation callback before returning, and must add one to the INTERSTITIAL_CAP_COUNTER
 * preference. The test runs under a bare Application, so the app's own start-up code does not run.
 */
package com.tortedex.app.adsmanager.admob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tortedex.app.util.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobInterstitialAdTest {

    @Test
    public void theInterstitialStepRunsTheNavigationAtOnceAndCountsEveryOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMobInterstitialAd ads = AdMobInterstitialAd.getInstance();
        ads.init(activity);
        // The load reports "no fill" on the main looper, so no ad is held.
        shadowOf(Looper.getMainLooper()).idle();

        // This is a one-element array so the lambda can change the count.
        int[] navigations = {0};
        // Seven opens pass the default cap of 5, where a loaded ad would be shown.
        for (int open = 1; open <= 7; open++) {
            ads.showInterstitialAd(activity, () -> navigations[0]++);
            // The check runs inside the loop right after each call. That proves the navigation ran
            // synchronously on that call and was not deferred. On open 7 both the count and the
            // counter must be 7.
            assertEquals(open, navigations[0]);
            assertEquals(open, SharedPrefsHelper.getLongPrefs(activity,
                    SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(), 0L));
        }
    }
}
