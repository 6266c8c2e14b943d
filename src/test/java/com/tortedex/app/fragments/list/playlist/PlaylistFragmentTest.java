/*
 * Both tests hand MainActivity a playlist link through ActivityController.newIntent, with the link
 * type, URL and title as extras, and then look up the PlaylistFragment it opens. The first test
 * signs in and waits for the exact three titles in order. It then checks the header, reads the
 * play-all queue back from SerializedCache, and toggles the save button twice while watching the
 * server's savedPlaylists() and the toasts. The second test, signed out, points at a list id the
 * server lacks and expects the error panel with the not-available message and no visible spinner.
 */
package com.tortedex.app.fragments.list.playlist;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.util.SerializedCache;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.schabi.newpipe.extractor.StreamingService;

import standin.StandInServer;

/** A public playlist opened from a playlist link: its videos, play all, and saving it to the library. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest {
    /**
     * Playlist id used both in the link URL and in the savedPlaylists() checks, so the two must
     * stay the same string.
     */
    private static final String BREAD_BASICS = "PLhkbreadbasics001";

    @Test
    public void aPublicPlaylistShowsItsVideosPlaysThemAllAndIsSavedThenUnsaved() {
        final StandInServer server = AppTestSupport.server();
        // The controller is kept, not just the activity, because newIntent on it delivers a fresh
        // intent to the running activity.
        final ActivityController<MainActivity> controller = AppTestSupport.launch(MainActivity.class);
        final MainActivity activity = controller.get();
        AppTestSupport.signIn(activity);
        controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("key_link_type", StreamingService.LinkType.PLAYLIST)
                .putExtra("key_url", server.baseUrl() + "playlist?list=" + BREAD_BASICS)
                .putExtra("key_title", "Bread basics"));

        // Expected rows in exact order; the equals check below fails on any extra video row or a
        // different order.
        final List<String> titles = Arrays.asList("Sourdough from scratch, step by step",
                "Fluffy weekend pancakes", "Fresh pasta in 20 minutes");
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), PlaylistFragment.class) != null, 5000));
        final RecyclerView list = findFragment(activity.getSupportFragmentManager(), PlaylistFragment.class)
                .requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemVideoTitleView).equals(titles), 20000));
        // The header sits at position 0 and has to be scrolled in and laid out before
        // list.findViewById can find its title view.
        list.scrollToPosition(0);
        layout(list);
        assertEquals("Bread basics", ((TextView) list.findViewById(R.id.playlistTitle)).getText().toString());

        // Play all opens the first video with the whole playlist as the queue.
        list.findViewById(R.id.actionPlayPlaylist).performClick();
        // No activity was started before this in the test, so the next started activity is the one
        // fired by play all; if nothing started, play is null and the next line throws.
        final Intent play = shadowOf(activity).getNextStartedActivity();
        // Play all starts a STREAM link, not the playlist itself, and the playlist travels
        // separately as the queue.
        assertEquals(StreamingService.LinkType.STREAM, play.getSerializableExtra("key_link_type"));
        // The queue is fetched from SerializedCache under the key passed in the intent extra.
        final PlayQueue queue = SerializedCache.getInstance().take(play.getStringExtra("play_queue_key"), PlayQueue.class);
        assertEquals(titles, queue.getStreams().stream().map(PlayQueueItem::getTitle).collect(Collectors.toList()));

        // One button both saves and unsaves; each click waits for the server state and its toast
        // before the next click, so the two toggles are checked one at a time.
        list.findViewById(R.id.actionAddPlaylist).performClick();
        assertTrue(idleUntil(() -> server.savedPlaylists().contains(BREAD_BASICS), 10000));
        assertTrue(idleUntil(() -> activity.getString(R.string.saved_playlist_to_library).equals(ShadowToast.getTextOfLatestToast()), 5000));
        list.findViewById(R.id.actionAddPlaylist).performClick();
        assertTrue(idleUntil(() -> !server.savedPlaylists().contains(BREAD_BASICS), 10000));
        assertTrue(idleUntil(() -> activity.getString(R.string.removed_playlist_from_library).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void aPlaylistThatDoesNotExistShowsTheErrorInsteadOfLoading() {
        final ActivityController<MainActivity> controller = AppTestSupport.launch(MainActivity.class);
        final MainActivity activity = controller.get();
        // A list id the server does not know, so loading the playlist fails.
        controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("key_link_type", StreamingService.LinkType.PLAYLIST)
                .putExtra("key_url", AppTestSupport.server().baseUrl() + "playlist?list=PLnosuchplaylist")
                .putExtra("key_title", "Gone"));

        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), PlaylistFragment.class) != null, 5000));
        final View view = findFragment(activity.getSupportFragmentManager(), PlaylistFragment.class).requireView();
        // The error panel appears only after the request fails, so it is polled for up to 20 s.
        assertTrue(idleUntil(() -> view.findViewById(R.id.error_panel).getVisibility() == View.VISIBLE, 20000));
        final TextView message = view.findViewById(R.id.error_message_view);
        assertNotNull(message);
        assertEquals(activity.getString(R.string.content_not_available), message.getText().toString());
        // Any state but VISIBLE passes, so the spinner may be either INVISIBLE or GONE.
        assertTrue(view.findViewById(R.id.loading_progress_bar).getVisibility() != View.VISIBLE);
    }
}
