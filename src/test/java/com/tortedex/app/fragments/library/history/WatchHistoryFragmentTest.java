/*
 * Checks the signed-in watch history against the test server. The expected titles come from
 * mapping the server's history ids through the seed file. The list must show a prefix of them in
 * that order. Clearing from the menu must be confirmed, then must empty the server's history, show
 * a toast and leave the list empty.
 */
package com.tortedex.app.fragments.library.history;

import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The account's watch history: the watched videos, newest first, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryFragmentTest {
    private MainActivity activity;

    /**
     * Whatever fragment currently sits in fragment_holder, or null.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Video titles by id, from the stand-in server's seed data. */
    private static Map<String, String> titles() throws Exception {
        // A repeated id would keep the last title read.
        final Map<String, String> titles = new HashMap<>();
        for (Object video : JsonParser.object().from(WatchHistoryFragmentTest.class
                .getResourceAsStream("/standin-data.json")).getArray("videos")) {
            titles.put(((JsonObject) video).getString("id"), ((JsonObject) video).getString("title"));
        }
        return titles;
    }

    @Test
    public void theHistoryListsTheWatchedVideosAndClearingEmptiesItOnTheServer() throws Exception {
        final StandInServer server = AppTestSupport.server();
        final Map<String, String> titles = titles();
        // Kept in the order of the server's history; an id missing from the seed maps to null.
        final List<String> watched = server.history().stream().map(titles::get).collect(Collectors.toList());
        assertFalse(watched.isEmpty());
        activity = AppTestSupport.launch(MainActivity.class).get();
        // Signs in before the profile tab is opened.
        AppTestSupport.signIn(activity);
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        assertTrue(idleUntil(() -> activity.findViewById(R.id.menu_watch_history) != null, 5000));
        activity.findViewById(R.id.menu_watch_history).performClick();
        assertTrue(idleUntil(() -> shown() instanceof WatchHistoryFragment && shown().getView() != null, 5000));
        final RecyclerView list = shown().requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> {
            final List<String> rows = rowTexts(list, R.id.itemVideoTitleView);
            // The list may show only its first rows, so it is compared with the same-length prefix
            // of the history. A list longer than the history fails the comparison.
            return !rows.isEmpty() && rows.equals(watched.subList(0, Math.min(rows.size(), watched.size())));
        }, 20000));

        // Clearing asks first; confirmed, the server's history is empty and so is the list.
        shadowOf(activity).clickMenuItem(R.id.menu_item_clear_history);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's own history, not just the list, must become empty.
        assertTrue(idleUntil(() -> server.history().isEmpty(), 10000));
        assertTrue(idleUntil(() -> activity.getString(R.string.watch_history_cleared).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Read once without polling: by the time the toast shows, the list must already be empty.
        assertTrue(rowTexts(list, R.id.itemVideoTitleView).isEmpty());
    }
}
