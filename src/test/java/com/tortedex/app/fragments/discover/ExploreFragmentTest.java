/*
 * Opens the discover pager and compares two category tabs with the seed data. categoryVideos
 * builds each expected list: non-short videos of one category, most views first. shownVideos polls
 * the page's fragment until its list has rows, then returns those titles, so the whole rendered
 * list must equal the sorted seed list.
 */
package com.tortedex.app.fragments.discover;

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
public class ExploreFragmentTest {

    /** The music and films tabs each list their category's videos, most viewed first. */
    @Test
    public void listsTheVideosOfEachCategory() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.view_pager) != null, 10_000);
        final ViewPager pager = activity.findViewById(R.id.view_pager);

        // Page 2 is compared with the music videos and page 4 with the films.
        pager.setCurrentItem(2);
        assertEquals(categoryVideos("music"), shownVideos(activity, pager, 2));
        pager.setCurrentItem(4);
        assertEquals(categoryVideos("films"), shownVideos(activity, pager, 4));
    }

    private static List<String> categoryVideos(String category) {
        // The comparator is reversed, so the highest view count comes first.
        return AppTestSupport.seedVideoTitles(v -> !v.getBoolean("short") && category.equals(v.getString("category")),
                Comparator.comparing((JsonObject v) -> v.getLong("views")).reversed());
    }

    private static List<String> shownVideos(MainActivity activity, ViewPager pager, int page) {
        final RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppTestSupport.idleUntil(() -> {
            // instantiateItem hands back the fragment for that page. Its view may not exist yet,
            // so the lookup runs inside the poll.
            final ExploreFragment fragment = (ExploreFragment) pager.getAdapter().instantiateItem(pager, page);
            list[0] = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler_view);
            return list[0] != null && !AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView).isEmpty();
        }, 30_000));
        return AppTestSupport.rowTexts(list[0], R.id.itemVideoTitleView);
    }
}
