/*
 * The first test signs in and opens the append dialog from the first home row's menu. It ticks and
 * then unticks Favourites, checking the server's playlistVideos() after each tap, and uses the set
 * difference to find the added video's id. It then creates a playlist through
 * PlaylistCreationDialog2 and expects it on the server holding just that video. The second test
 * shows the creation dialog directly, confirms it without a name, and expects an error toast with
 * the server's own playlists unchanged.
 */
package com.tortedex.app.local.dialog;

import static com.tortedex.app.AppTestSupport.clickPopupMenuItem;
import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Saving a home video to one of the account's playlists, and to a new one. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistAppendDialog2Test {
    /**
     * Playlist id whose contents are read from the server; the dialog row is found by its shown
     * name, "Favourites".
     */
    private static final String FAVOURITES = "PLsamfavourites001";

    /** Taps the checkbox of the playlist row with this title, as a finger would. */
    private static void tapCheckBox(RecyclerView list, String title) {
        // Same scroll-and-layout search as a row-menu lookup: each position is bound in turn,
        // because unbound positions give a null holder.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && title.equals(((TextView) holder.itemView.findViewById(R.id.playlistName)).getText().toString())) {
                final CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                // The checkbox is pressed only for the click and released after it, so code that
                // uses isPressed() to tell user taps from other state changes treats this as a
                // tap.
                checkBox.setPressed(true);
                checkBox.performClick();
                checkBox.setPressed(false);
                return;
            }
        }
        throw new AssertionError("no playlist " + title);
    }

    @Test
    public void aVideoIsAddedToAndRemovedFromAPlaylistAndANewPlaylistIsCreatedWithIt() {
        final StandInServer server = AppTestSupport.server();
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        final RecyclerView home = findFragment(activity.getSupportFragmentManager(), HomeFragment.class)
                .requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> !rowTexts(home, R.id.itemVideoTitleView).isEmpty(), 20000));
        home.scrollToPosition(0);
        layout(home);
        // No null check: row 0 must be bound after the scroll and layout, or this throws.
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        clickPopupMenuItem(R.id.action_append_playlist);

        final PlaylistAppendDialog2 dialog = findFragment(activity.getSupportFragmentManager(), PlaylistAppendDialog2.class);
        final RecyclerView playlists = dialog.requireView().findViewById(R.id.playlist_list);
        // The dialog's playlists load asynchronously, so the row is polled for before it is
        // tapped.
        assertTrue(idleUntil(() -> rowTexts(playlists, R.id.playlistName).contains("Favourites"), 10000));

        final List<String> before = server.playlistVideos(FAVOURITES);
        tapCheckBox(playlists, "Favourites");
        assertTrue(idleUntil(() -> server.playlistVideos(FAVOURITES).size() == before.size() + 1, 10000));
        // removeAll works on a copy, leaving the list returned by the server untouched; with
        // before [a, b] and after [a, b, c] it leaves [c], and videoId is c.
        final List<String> added = new ArrayList<>(server.playlistVideos(FAVOURITES));
        added.removeAll(before);
        final String videoId = added.get(0);
        // String.valueOf turns a missing toast into "null", so contains() returns false instead of
        // throwing before any toast is shown.
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Favourites"), 5000));
        // A second tap on the same checkbox removes the video, and equality with the snapshot
        // proves the list is back as it was.
        tapCheckBox(playlists, "Favourites");
        assertTrue(idleUntil(() -> server.playlistVideos(FAVOURITES).equals(before), 10000));

        // A new playlist, named in the creation dialog, starts with the video.
        final List<String> own = server.ownPlaylists();
        dialog.requireView().findViewById(R.id.newPlaylist).performClick();
        // Idling runs the transaction that shows the creation dialog, so findFragment can return
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog nameDialog = (AlertDialog) findFragment(activity.getSupportFragmentManager(),
                PlaylistCreationDialog2.class).requireDialog();
        ((EditText) nameDialog.findViewById(R.id.playlist_name)).setText("Road trip");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> server.ownPlaylists().size() == own.size() + 1, 10000));
        // Takes the first entry as the new playlist, so this relies on the server listing the
        // newest playlist first.
        final String created = server.ownPlaylists().get(0);
        assertEquals("Road trip", server.playlistTitle(created));
        // The new playlist must hold only the video found earlier, and nothing else.
        assertEquals(List.of(videoId), server.playlistVideos(created));
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Road trip"), 5000));
    }

    @Test
    public void aPlaylistTheServerRefusesIsNotCreatedAndTheUserIsTold() {
        final StandInServer server = AppTestSupport.server();
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        final List<String> own = server.ownPlaylists();
        // The creation dialog is shown directly with a video id, without going through the append
        // dialog.
        PlaylistCreationDialog2.newInstance("hkSourdough").show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // Without a name the site refuses the playlist.
        ((AlertDialog) findFragment(activity.getSupportFragmentManager(), PlaylistCreationDialog2.class).requireDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A generic error toast is expected when the nameless playlist is refused, and it is
        // polled for up to 10 s.
        assertTrue(idleUntil(() -> activity.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Equality with the earlier snapshot shows no playlist was created and none was lost.
        assertEquals(own, server.ownPlaylists());
    }
}
