/*
 * Builds the expected titles from seed data, keeping only non-short videos, sorted by view count
 * with the highest first. It then switches MainActivity's pager to page 1 and polls until
 * TrendingFragment shows rows. Finally it compares the first titles on screen with that expected
 * order.
 */
package com.tortedex.app.fragments.list.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
public class TrendingFragmentTest {

    /** The trending tab lists the site's trending videos, most viewed first. */
    @Test
    public void listsTheTrendingVideos() {
        // reversed() flips the ascending view comparator; with views 80, 1200 and 500 the expected
        // order is 1200, 500, 80.
        final List<String> trending = AppTestSupport.seedVideoTitles(v -> !v.getBoolean("short"),
                Comparator.comparing((JsonObject v) -> v.getLong("views")).reversed());
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        // The result is not asserted; if the pager never appears, the cast and setCurrentItem
        // below fail with a NullPointerException.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.view_pager) != null, 10_000);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);

        // A one-element array lets the lambda hand the found list out, since a lambda can only
        // capture effectively final locals.
        final RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppTestSupport.idleUntil(() -> {
            final TrendingFragment fragment =
                    AppTestSupport.findFragment(activity.getSupportFragmentManager(), TrendingFragment.class);
            list[0] = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.items_list);
            return list[0] != null && !AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView).isEmpty();
        }, 30_000));
        // The check covers at most the first ten titles: with 4 trending videos it compares 4, and
        // with 25 it compares 10.
        assertEquals(trending.subList(0, Math.min(trending.size(), 10)),
                AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView).subList(0, Math.min(trending.size(), 10)));
    }
}
