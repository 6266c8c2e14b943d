/*
 * Opens the sign-in screen from the profile tab and makes the shadow web view run its client's
 * page-load callbacks. It then loads three pages in turn: another host with the site's cookies,
 * the site's sign-in page with no cookies, and the same page with the cookies restored. After each
 * load the main looper is idled so the fragment handles the page. Then the test checks
 * AppUtils.isLoggedIn() and which fragment fills fragment_holder. Only the last page signs in,
 * after which the last-seen video preference is polled.
 */
package com.tortedex.app.fragments.login;

import static com.tortedex.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.discover.MainFragment;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Which pages of the sign-in web view sign the app in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Test
    public void onlyAPageOfTheSiteWithASessionSignsInAndTheNewestFeedVideoCountsAsSeen() {
        final StandInServer server = AppTestSupport.server();
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        // Runs the pending work from the tab switch so the sign-in button exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final WebView webView = activity.findViewById(R.id.webView);
        // Without this, later loadUrl calls would not reach the fragment's WebViewClient
        // callbacks, and no page could sign the app in.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();

        // A step of the sign-in on another host does not count, even with the site's cookies set.
        server.sessionCookies().forEach((name, value) ->
                CookieManager.getInstance().setCookie(server.baseUrl(), name + "=" + value + "; Path=/"));
        // The cookies are set for the server's URL with Path=/, so they apply to every path there
        // but not to this other host, which must leave the app signed out.
        webView.loadUrl("https://accounts.example.com/signin");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.isLoggedIn());

        // The site's page without a session leaves the app signed out on this page.
        CookieManager.getInstance().removeAllCookies(null);
        // All cookies were just removed (no completion callback), so this site page carries no
        // session.
        webView.loadUrl(server.baseUrl() + "signin");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.isLoggedIn());
        // The sign-in screen stays in place after a page that does not sign in.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof LoginFragment);

        server.sessionCookies().forEach((name, value) ->
                CookieManager.getInstance().setCookie(server.baseUrl(), name + "=" + value + "; Path=/"));
        webView.loadUrl(server.baseUrl() + "signin");
        shadowOf(Looper.getMainLooper()).idle();
        // With the session cookies back, the same URL now signs in and the app moves on to
        // MainFragment.
        assertTrue(AppUtils.isLoggedIn());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof MainFragment);
        // The last-seen id is written asynchronously after sign-in, so it is polled for up to 10
        // s.
        assertTrue(idleUntil(() -> "qsLiveSess1".equals(PreferenceHelper.INSTANCE.getLastSeenVideoId()), 10000));
    }
}
