/*
 * Works out the newest short from the seed data and switches MainActivity's bottom nav to the
 * shorts tab. It then polls until the web view's last loaded URL is the server's shorts page for
 * that id, and checks that ShortsFragment fills fragment_holder.
 */
package com.tortedex.app.fragments.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.grack.nanojson.JsonObject;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortsFragmentTest {

    /** The shorts tab opens the shorts page of the reel the site names (its newest short). */
    @Test
    public void loadsTheReelTheServerNames() {
        // The published strings are compared as text, and the greater one wins; newestDate starts
        // empty, so the first short always replaces it, and on a tie the earlier short is kept.
        // With no shorts, newestShort stays null and the expected URL ends in "null".
        String newestShort = null;
        String newestDate = "";
        for (Object o : AppTestSupport.seedData().getArray("videos")) {
            final JsonObject video = (JsonObject) o;
            if (video.getBoolean("short") && video.getString("published").compareTo(newestDate) > 0) {
                newestShort = video.getString("id");
                newestDate = video.getString("published");
            }
        }
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        // The condition is never true, so this only idles the looper for 200 ms before the tab
        // switch.
        AppTestSupport.idleUntil(() -> false, 200);
        activity.binding.bottomNav.setSelectedItemId(R.id.action_shorts);

        final String expected = AppTestSupport.server().baseUrl() + "shorts/" + newestShort;
        assertTrue(AppTestSupport.idleUntil(() -> {
            // Looked up on every poll because the web view exists only once the shorts fragment's
            // view has been inflated.
            final WebView webView = activity.findViewById(R.id.webView);
            return webView != null && expected.equals(shadowOf(webView).getLastLoadedUrl());
        }, 30_000));
        assertEquals(ShortsFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder).getClass());
    }
}
