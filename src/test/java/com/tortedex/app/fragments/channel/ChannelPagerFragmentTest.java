package com.tortedex.app.fragments.channel;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.schabi.newpipe.extractor.StreamingService;

/** A channel page, its header and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPagerFragmentTest {
    private static final String PIXEL_FORGE = "UCpixelforge000000000001";

    @Test
    public void aChannelOpenedFromAVideoRowShowsItsHeaderAndEachTabListsItsItems() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        // The explore pager appears only after MainActivity has built its main screen.
        assertTrue(idleUntil(() -> activity.findViewById(R.id.view_pager) != null, 10_000));
        // The gaming tab of the explore pager lists Pixel Forge's videos; its first row's avatar opens the channel.
        final ViewPager explore = activity.findViewById(R.id.view_pager);
        explore.setCurrentItem(3);
        final RecyclerView rows = list(explore, 3, R.id.recycler_view, R.id.itemVideoTitleView);
        // list has laid out the rows from the top, so row 0's holder is bound. Its uploader avatar
        // opens the channel.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemUploaderThumbnailView).performClick();

        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), ChannelPagerFragment.class) != null, 5_000));
        final View page = findFragment(activity.getSupportFragmentManager(), ChannelPagerFragment.class).requireView();
        final TextView subscribers = page.findViewById(R.id.channel_subscriber_view);
        final ImageView avatar = page.findViewById(R.id.channel_avatar_view);
        // The subscriber text and a BitmapDrawable avatar show that both the channel data and the
        // image have loaded.
        assertTrue(idleUntil(() -> "1.25M subscribers".equals(subscribers.getText().toString())
                && avatar.getDrawable() instanceof BitmapDrawable, 20_000));
        assertEquals("Pixel Forge", ((TextView) page.findViewById(R.id.channel_title_view)).getText().toString());

        final TabLayout tabs = page.findViewById(R.id.tab_layout);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("Videos", "Shorts", "Live", "Playlists", "Channels"), titles);

        final ViewPager pager = page.findViewById(R.id.view_pager);
        // The expected Videos tab is the seed's Pixel Forge videos that are neither shorts nor
        // live, ordered by their "published" string, newest first.
        final List<String> videos = AppTestSupport.seedVideoTitles(
                v -> PIXEL_FORGE.equals(v.getString("channel")) && !v.getBoolean("short") && !v.getBoolean("live"),
                Comparator.comparing((JsonObject v) -> v.getString("published")).reversed());
        assertEquals(videos, tab(pager, 0, R.id.itemVideoTitleView));
        assertEquals(Collections.singletonList("The jump nobody makes #shorts"), tab(pager, 1, R.id.itemVideoTitleView));
        assertEquals(Collections.singletonList("Retro night (live replay)"), tab(pager, 2, R.id.itemVideoTitleView));
        // The playlist and channel tabs use a different row layout, so their titles are read from
        // itemTitleView.
        assertEquals(Collections.singletonList("Boss guides"), tab(pager, 3, R.id.itemTitleView));
        assertEquals(Collections.singletonList("Reel Harbor"), tab(pager, 4, R.id.itemTitleView));
    }

    @Test
    public void whenTheHeaderRequestFailsTheLibraryFallbackStillShowsTheChannel() {
        final ActivityController<MainActivity> controller = AppTestSupport.launch(MainActivity.class);
        final MainActivity activity = controller.get();
        // A link by handle gives the header request no channel id, so the site refuses it.
        controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("key_link_type", StreamingService.LinkType.CHANNEL)
                .putExtra("key_url", AppTestSupport.server().baseUrl() + "@quietstrings"));

        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), ChannelPagerFragment.class) != null, 5_000));
        final View page = findFragment(activity.getSupportFragmentManager(), ChannelPagerFragment.class).requireView();
        final TextView title = page.findViewById(R.id.channel_title_view);
        final TextView subscribers = page.findViewById(R.id.channel_subscriber_view);
        // Waiting on the title is enough here. The subscriber count and the header's visibility
        // are then checked once, because both come from the same fallback.
        assertTrue(idleUntil(() -> "Quiet Strings".equals(title.getText().toString()), 20_000));
        assertEquals("312K subscribers", subscribers.getText().toString());
        // A visible collapsing toolbar shows that the header area was not hidden after the failed
        // request.
        assertEquals(View.VISIBLE, page.findViewById(R.id.collapsingToolbar).getVisibility());
    }

    /** The row texts of the pager's tab once it has listed something. */
    private static List<String> tab(ViewPager pager, int position, int textViewId) {
        // Selecting the page makes the pager create it before list polls for its view.
        pager.setCurrentItem(position);
        return rowTexts(list(pager, position, R.id.items_list, textViewId), textViewId);
    }

    private static RecyclerView list(ViewPager pager, int position, int listId, int textViewId) {
        // This is a one-element array so the polling lambda can hand back the list it found.
        final RecyclerView[] list = new RecyclerView[1];
        assertTrue(idleUntil(() -> {
            // The adapter is asked again on every poll, because the page's fragment or its view
            // may not exist yet. The poll succeeds only once the list has rows showing the given
            // text view.
            final Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
            list[0] = fragment.getView() == null ? null : fragment.getView().findViewById(listId);
            return list[0] != null && !rowTexts(list[0], textViewId).isEmpty();
        }, 30_000));
        // Scrolling to the top and laying out binds row 0, which the caller uses for its first
        // click.
        list[0].scrollToPosition(0);
        layout(list[0]);
        return list[0];
    }
}
