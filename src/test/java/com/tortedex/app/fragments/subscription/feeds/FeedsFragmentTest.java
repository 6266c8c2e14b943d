/*
 * Signs in, opens the subscriptions feed from the profile tab and waits for at least three rows.
 * It checks the first three titles and the stored last-seen video id. It then polls until the
 * channel strip at the top lists exactly the subscribed channels, and taps its all-subscriptions
 * button. Finally it checks that AllSubscriptionsFragment lists the same channels in order.
 */
package com.tortedex.app.fragments.subscription.feeds;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.subscription.AllSubscriptionsFragment;
import com.tortedex.app.settings.PreferenceHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscriptions feed and the list of all subscriptions, opened from the account screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedsFragmentTest {
    @Test
    public void theFeedShowsTheSubscribedChannelsVideosUnderTheirStripAndAllOfThemOnTheirOwnList() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        // The subscriptions entry appears only after the profile screen inflates, hence the poll.
        assertTrue(idleUntil(() -> activity.findViewById(R.id.menu_subscription) != null, 5000));
        activity.findViewById(R.id.menu_subscription).performClick();

        // Newest first, shorts left out, only videos of Hilltop Kitchen and Quiet Strings.
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), FeedsFragment.class) != null, 5000));
        final FeedsFragment feeds = findFragment(activity.getSupportFragmentManager(), FeedsFragment.class);
        final RecyclerView list = feeds.requireView().findViewById(R.id.items_list);
        // At least three rows are needed before subList(0, 3) can be taken without throwing.
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemVideoTitleView).size() >= 3, 20000));
        assertEquals(Arrays.asList("Sunday live session (replay)", "Violin duet: spring",
                "Sourdough from scratch, step by step"), rowTexts(list, R.id.itemVideoTitleView).subList(0, 3));
        // Checked once without polling, so the feed must have stored this id by the time its rows
        // are shown.
        assertEquals("qsLiveSess1", PreferenceHelper.INSTANCE.getLastSeenVideoId());

        // The strip of channels heads the list once the guide has answered.
        final List<String> channels = Arrays.asList("Hilltop Kitchen", "Quiet Strings");
        // Every poll scrolls back to the top and lays out again, because the strip can arrive
        // after the videos and is bound only while position 0 is laid out.
        assertTrue(idleUntil(() -> {
            list.scrollToPosition(0);
            layout(list);
            final View strip = list.findViewById(R.id.channel_list_container);
            // Sets ignore order and duplicates here, unlike the ordered check on the full list
            // below.
            return strip != null && new HashSet<>(channels).equals(
                    new HashSet<>(rowTexts(strip.findViewById(R.id.channel_list), R.id.channel_name)));
        }, 20000));
        final View strip = list.findViewById(R.id.channel_list_container);

        strip.findViewById(R.id.all_subscriptions).performClick();
        // Runs the fragment transaction from the click so the lookup below finds the new fragment;
        // if it were not done, all would be null and requireView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        final AllSubscriptionsFragment all = findFragment(activity.getSupportFragmentManager(), AllSubscriptionsFragment.class);
        final RecyclerView allList = all.requireView().findViewById(R.id.items_list);
        // Compared as a list, so the full subscriptions list must keep the channels' order.
        assertTrue(idleUntil(() -> rowTexts(allList, R.id.itemTitleView).equals(channels), 20000));
    }
}
