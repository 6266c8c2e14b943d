/*
 * Runs one signed-in flow through MainActivity under Robolectric. It saves the first home row's
 * video through that row's menu, opens the watch later screen from the profile tab, and starts
 * play all from that screen's toolbar. It reads the started intent's play queue back out of
 * SerializedCache, then removes the video through the same row menu. Each step is checked twice,
 * against the server's watchLater() list and against the latest toast, and every wait polls with
 * idleUntil because the app's work finishes asynchronously. The activity field is shared with the
 * helpers, so it must be set before they are called.
 */
package com.tortedex.app.fragments.library.watchlater;

import static com.tortedex.app.AppTestSupport.clickPopupMenuItem;
import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.home.HomeFragment;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.util.SerializedCache;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Watch later: a home video saved from its row menu, listed, played with the list, and removed again. */
@RunWith(RobolectricTestRunner.class)
public class WatchLaterFragmentTest {
    /**
     * Assigned at the start of the test; shown() and toastIs() dereference it and throw
     * NullPointerException if called before launch.
     */
    private MainActivity activity;

    /**
     * Whatever fragment currently occupies fragment_holder, which may be null or any type, so
     * callers test instanceof before casting.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Opens the row menu of the video with this title. */
    private static void openRowMenu(RecyclerView list, String title) {
        // Each position is scrolled into view and laid out first, because
        // findViewHolderForAdapterPosition only returns holders that are currently bound and gives
        // null for the rest.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A null view means an unbound position or a row without a video title view; such rows
            // are skipped rather than failing.
            final TextView view = holder == null ? null : holder.itemView.findViewById(R.id.itemVideoTitleView);
            // Matching is exact text equality, and the first match wins, so with duplicate titles
            // the earliest row's menu opens.
            if (view != null && title.equals(view.getText().toString())) {
                holder.itemView.findViewById(R.id.btn_action).performClick();
                return;
            }
        }
        // Thrown as an AssertionError so JUnit reports it as a test failure naming the title it
        // could not find.
        throw new AssertionError("no row " + title);
    }

    /**
     * Only the latest toast is compared, and an earlier one is replaced by any later one, so
     * callers poll this; with no toast shown the comparison with null is false.
     */
    private boolean toastIs(int text) {
        return activity.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoSavedForLaterIsListedThereThePlayAllQueueFollowsTheListAndItIsRemoved() {
        final StandInServer server = AppTestSupport.server();
        activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        final RecyclerView home = findFragment(activity.getSupportFragmentManager(), HomeFragment.class)
                .requireView().findViewById(R.id.items_list);
        // Home rows load asynchronously; up to 20 s is allowed before the first title is read.
        assertTrue(idleUntil(() -> !rowTexts(home, R.id.itemVideoTitleView).isEmpty(), 20000));
        final String title = rowTexts(home, R.id.itemVideoTitleView).get(0);
        // Snapshot taken before saving: the add check expects exactly one more entry, and the
        // final removal check needs an exact equals with this list.
        final List<String> before = server.watchLater();
        openRowMenu(home, title);
        clickPopupMenuItem(R.id.action_save_to_watch_later);
        assertTrue(idleUntil(() -> server.watchLater().size() == before.size() + 1, 10000));
        assertTrue(idleUntil(() -> toastIs(R.string.watch_later_added), 5000));

        // The watch later entry exists only once the profile screen is inflated, hence the poll
        // before clicking it.
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        assertTrue(idleUntil(() -> activity.findViewById(R.id.menu_watch_later) != null, 5000));
        activity.findViewById(R.id.menu_watch_later).performClick();
        // Both conditions are needed, because requireView() throws if the fragment has been
        // swapped in but its view is not created yet.
        assertTrue(idleUntil(() -> shown() instanceof WatchLaterFragment && shown().getView() != null, 5000));
        final RecyclerView list = shown().requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemVideoTitleView).contains(title), 20000));

        // Play all, from the screen's options menu, plays the list in its order on the main player.
        shadowOf(activity).clearNextStartedActivities();
        // The toolbar is read as a field of WatchLaterFragment, which this test can reach because
        // it sits in the same package.
        final Toolbar toolbar = ((WatchLaterFragment) shown()).toolbar;
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_play_all, 0);
        // Started activities were cleared just before, so this is the intent fired by play all;
        // null means play all started nothing.
        final Intent play = shadowOf(activity).getNextStartedActivity();
        assertNotNull(play);
        final PlayQueue queue = SerializedCache.getInstance().take(play.getStringExtra(Player.PLAY_QUEUE_KEY), PlayQueue.class);
        // The whole visible title list is compared in order with the queue titles, so both a
        // missing item and a reordering fail.
        assertEquals(rowTexts(list, R.id.itemVideoTitleView),
                queue.getStreams().stream().map(PlayQueueItem::getTitle).collect(Collectors.toList()));

        openRowMenu(list, title);
        clickPopupMenuItem(R.id.action_remove_from_watch_later);
        // Equality with the snapshot proves the entry is gone and that nothing else in the list
        // changed.
        assertTrue(idleUntil(() -> server.watchLater().equals(before), 10000));
        assertTrue(idleUntil(() -> toastIs(R.string.watch_later_cleared), 5000));
        // The non-empty guard stops the check passing during a moment when the list is empty while
        // it reloads, since an empty list trivially lacks the title.
        assertTrue(idleUntil(() -> !rowTexts(list, R.id.itemVideoTitleView).isEmpty()
                && !rowTexts(list, R.id.itemVideoTitleView).contains(title), 20000));
    }
}
