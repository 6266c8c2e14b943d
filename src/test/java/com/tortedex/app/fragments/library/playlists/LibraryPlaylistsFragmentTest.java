/*
 * Checks a playlist of the signed-in account from the library. The playlist is made by posting to
 * the test server. It is then opened, one of its videos is removed and the playlist is deleted,
 * each checked on the server and on screen. A default uncaught-exception handler records errors
 * for the whole test and is restored afterwards, so the final check can require that none were
 * thrown.
 */
package com.tortedex.app.fragments.library.playlists;

import static com.tortedex.app.AppTestSupport.clickPopupMenuItem;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The account's playlists in the library: opening one, removing a video from it, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlaylistsFragmentTest {
    private MainActivity activity;
    /**
     * Errors can come from any thread, so a list safe for concurrent adds is used.
     */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler;

    /** An error that reaches the default handler would end the app on a device. */
    @Before
    public void recordUncaughtExceptions() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Errors are only recorded here, so the test asserts on them at the end instead of a
        // thread dying with them.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @After
    public void restoreUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    /** A playlist of the account, made on the server as another device would. */
    private static String createPlaylist(StandInServer server, String title, String... videoIds)
            throws IOException, JsonParserException {
        // POSTs a JSON body of title and video ids with the server's session cookie, and returns
        // the playlistId from the reply. A failed request throws from getInputStream.
        final HttpURLConnection connection = (HttpURLConnection)
                new URL(server.baseUrl() + "youtubei/v1/playlist/create").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The cookie makes the playlist belong to the account the app signs in with.
        connection.setRequestProperty("Cookie", server.cookieHeader());
        connection.setRequestProperty("Content-Type", "application/json");
        final JsonObject body = JsonObject.builder().value("title", title)
                .value("videoIds", new JsonArray(List.of(videoIds))).done();
        try (OutputStream out = connection.getOutputStream()) {
            // The body is written as UTF-8 before the response is read; closing the stream ends
            // the request body.
            out.write(JsonWriter.string(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.object().from(in).getString("playlistId");
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /**
     * Works like the detail test's row search but always clicks the whole item view. It throws
     * AssertionError when no row has the text.
     */
    private static void clickRow(RecyclerView list, int textViewId, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            final TextView view = holder == null ? null : holder.itemView.findViewById(textViewId);
            if (view != null && text.equals(view.getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aLibraryPlaylistOpensLosesAVideoAndIsDeletedAfterConfirmation() throws Exception {
        final StandInServer server = AppTestSupport.server();
        // A new playlist with two videos, in this order.
        final String museumDay = createPlaylist(server, "Museum day", "hkSourdough", "hkCurryBase");
        activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        assertTrue(idleUntil(() -> activity.findViewById(R.id.menu_playlist) != null, 5000));
        activity.findViewById(R.id.menu_playlist).performClick();

        assertTrue(idleUntil(() -> shown() instanceof LibraryPlaylistsFragment && shown().getView() != null, 5000));
        final RecyclerView library = shown().requireView().findViewById(R.id.items_list);
        // The library also lists other playlists, so containsAll is used rather than equality.
        assertTrue(idleUntil(() -> rowTexts(library, R.id.itemTitleView)
                .containsAll(List.of("Museum day", "Weekend cooking", "Favourites")), 20000));
        clickRow(library, R.id.itemTitleView, "Museum day");

        assertTrue(idleUntil(() -> shown() instanceof PrivatePlaylistFragment && shown().getView() != null, 5000));
        final PrivatePlaylistFragment playlist = (PrivatePlaylistFragment) shown();
        final RecyclerView videos = playlist.requireView().findViewById(R.id.items_list);
        // isEditable must be true as well, because the row menu below offers removal only for an
        // own playlist.
        assertTrue(idleUntil(() -> playlist.isEditable && rowTexts(videos, R.id.itemVideoTitleView)
                .equals(List.of("Sourdough from scratch, step by step", "One-pot vegetable curry")), 20000));

        // The row menu of an own playlist removes the video from it.
        final int first = firstVideoPosition(videos);
        // The row's action button opens its popup menu, and clickPopupMenuItem picks the remove
        // entry.
        videos.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.btn_action).performClick();
        clickPopupMenuItem(R.id.action_remove_from_private_playlist);
        // The server must keep only the other video, and the screen must follow.
        assertTrue(idleUntil(() -> List.of("hkCurryBase").equals(server.playlistVideos(museumDay)), 10000));
        assertTrue(idleUntil(() -> rowTexts(videos, R.id.itemVideoTitleView).equals(List.of("One-pot vegetable curry")), 20000));

        // Deleting asks first; confirming deletes it on the server and goes back to the library.
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete_playlist);
        // The dialog is taken before confirming, so the next check shows the menu click alone
        // deletes nothing.
        final AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(server.ownPlaylists().contains(museumDay));
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> !server.ownPlaylists().contains(museumDay), 10000));
        assertTrue(idleUntil(() -> activity.getString(R.string.playlist_deleted).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After deletion the app goes back to the library list.
        assertTrue(idleUntil(() -> shown() instanceof LibraryPlaylistsFragment && shown().getView() != null, 5000));
        final RecyclerView after = shown().requireView().findViewById(R.id.items_list);
        // Waiting for another playlist to show confirms the library has reloaded before the
        // deleted one is checked as absent.
        assertTrue(idleUntil(() -> rowTexts(after, R.id.itemTitleView).contains("Weekend cooking"), 20000));
        assertFalse(rowTexts(after, R.id.itemTitleView).contains("Museum day"));
        // Each opening reloads on resume and so cancels the first load; that ends nothing.
        assertEquals(List.of(), uncaught);
    }

    /** Adapter position of the first video row (the list starts with the playlist's header). */
    private static int firstVideoPosition(RecyclerView list) {
        // Each position is scrolled to and laid out first, so its holder exists. The first holder
        // with a video title view is a video row. A list with no video rows ends in
        // AssertionError.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView.findViewById(R.id.itemVideoTitleView) != null) return position;
        }
        throw new AssertionError("no video rows");
    }
}
