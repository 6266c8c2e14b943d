/*
 * Walks from the main screen through the settings to the about screen and its terms page, as a
 * user would. Each activity that the previous screen starts is built by hand from the intent the
 * shadow recorded, because Robolectric records started intents without launching them. The test
 * checks the version text, the terms activity's title and the URL it loaded, then asks the web
 * view's client for that URL to show that the page comes from the app's assets.
 */
package com.tortedex.app.activities;

import static com.tortedex.app.AppTestSupport.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.settings.SettingsActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen, reached from the settings, and the pages it shows. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndOpensTheTermsPageFromTheAppsAssets() throws Exception {
        final MainActivity main = AppTestSupport.launch(MainActivity.class).get();
        // The settings action exists only once the screen has been set up, so the test waits up to
        // 5 seconds for it.
        assertTrue(idleUntil(() -> main.findViewById(R.id.action_settings) != null, 5000));
        main.findViewById(R.id.action_settings).performClick();
        // getNextStartedActivity returns the intent that the click started, so the settings
        // activity is built with its extras exactly as sent.
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_holder))
                .findPreference("about").performClick();

        final AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("Version 2.0.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());

        about.findViewById(R.id.menu_tos).performClick();
        final Intent page = shadowOf(about).getNextStartedActivity();
        final TosActivity tos = Robolectric.buildActivity(TosActivity.class, page).setup().get();
        assertEquals("Terms of service", tos.getSupportActionBar().getTitle().toString());
        final WebView webView = tos.findViewById(R.id.webView);
        // The shadow records the last URL passed to loadUrl, which is the address the terms
        // activity asked for.
        final String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("https://appassets.androidplatform.net/assets/terms.html", url);

        // The web view's client answers the page from the bundled assets.
        final WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, url);
        assertEquals("text/html", response.getMimeType());
        try (InputStream body = response.getData()) {
            // The asset's whole body is read, and its heading shows it is the terms page.
            assertTrue(new String(body.readAllBytes(), UTF_8).contains("<h1>Terms of service</h1>"));
        }
    }
}
