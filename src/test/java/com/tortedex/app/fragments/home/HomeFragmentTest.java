/*
 * Checks the home feed against the seed data. The expected order is non-short videos by their
 * published string, descending. The first page must equal the first 10 of that order. After
 * scrolling to the end, the list must equal the first 20, so pages append in order without gaps or
 * repeats.
 */
package com.tortedex.app.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.grack.nanojson.JsonObject;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;

import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The home tab shows the site's home feed, newest first, a page at a time. */
    @Test
    public void listsTheHomeVideosAndLoadsTheNextPageOnScroll() {
        // The published strings are compared as text, so this order is lexicographic.
        final List<String> homeVideos = AppTestSupport.seedVideoTitles(v -> !v.getBoolean("short"),
                Comparator.comparing((JsonObject v) -> v.getString("published")).reversed());
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();

        final RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppTestSupport.idleUntil(() -> {
            final HomeFragment home = AppTestSupport.findFragment(activity.getSupportFragmentManager(), HomeFragment.class);
            // The fragment and its view may not exist yet; the poll stores the list only once both
            // do.
            list[0] = home == null || home.getView() == null ? null : home.getView().findViewById(R.id.items_list);
            return list[0] != null && !AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView).isEmpty();
        }, 30_000));
        assertEquals(homeVideos.subList(0, 10), AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView));

        // A downward scroll that reaches the last row asks for the next page.
        list[0].scrollToPosition(0);
        AppTestSupport.layout(list[0]);
        // Scrolling 100000 px from the top reaches the last row in one step, which asks for the
        // next page.
        list[0].scrollBy(0, 100_000);
        assertTrue(AppTestSupport.idleUntil(
                () -> AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView).size() > 10, 30_000));
        // The loaded rows must be exactly the first 20, so the second page continues the first.
        assertEquals(homeVideos.subList(0, 20), AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView));
    }
}
