/*
 * Each test launches MainActivity, opens the search screen with openSearch, and submits queries
 * through submit(), which fires IME_ACTION_SEARCH as the keyboard's search key would. The first
 * test checks a whitespace query, a one-word query and its result. It then checks the search
 * history read through HistoryRecordManager and the suggestions list with its remove buttons. The
 * second checks how the row count changes when the videos filter is selected after a query.
 */
package com.tortedex.app.fragments.list.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.local.history.HistoryRecordManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * A blank query searches nothing; a word lists only what matches it and goes into the
     * search history, which the suggestions then offer first.
     */
    @Test
    public void searchingAWordListsOnlyMatchesAndRemembersIt() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        final SearchFragment search = openSearch(activity);
        final RecyclerView list = search.getView().findViewById(R.id.items_list);
        final EditText field = search.getView().findViewById(R.id.toolbar_search_edit_text);

        // A query of only spaces, which must start no search.
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is never true, so this just runs the looper for the full 500 ms, giving
        // any wrongly started search time to fill the list; the false result is ignored.
        AppTestSupport.idleUntil(() -> false, 500);
        assertEquals(0, list.getAdapter().getItemCount());

        submit(field, "telescope");
        assertTrue(AppTestSupport.idleUntil(() -> !AppTestSupport.rowTexts(list, R.id.itemVideoTitleView).isEmpty(), 30_000));
        assertEquals(Collections.singletonList("Choosing your first telescope"),
                AppTestSupport.rowTexts(list, R.id.itemVideoTitleView));
        // A count of exactly one also rules out rows without a video title, such as channels,
        // which the title list alone would not show.
        assertEquals(1, list.getAdapter().getItemCount());

        // Newest first: the word just searched leads the history.
        final List<String> history = new HistoryRecordManager(activity).getRelatedSearches("", 10).blockingFirst();
        assertEquals("telescope", history.get(0));

        // Typing again offers the earlier search first (with a remove button), then the site's
        // suggestions for the text.
        final RecyclerView suggestions = search.getView().findViewById(R.id.suggestions_list);
        field.requestFocus();
        field.setText("te");
        // More than one row means both the history entry and at least one site suggestion have
        // arrived.
        assertTrue(AppTestSupport.idleUntil(() -> suggestions.getAdapter().getItemCount() > 1, 30_000));
        final List<String> offered = AppTestSupport.rowTexts(suggestions, R.id.item_suggestion_query);
        assertEquals("telescope", offered.get(0));
        // The site's suggestion is matched in lower case exactly as it is displayed.
        assertTrue(offered.contains("choosing your first telescope"));
        // Rows 0 and 1 must be bound, or findViewHolderForAdapterPosition returns null and the
        // checks below throw.
        suggestions.scrollToPosition(0);
        AppTestSupport.layout(suggestions);
        assertNotNull(suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.suggestion_remove));
        // The remove button exists only on history rows, so the site suggestion at position 1 has
        // none.
        assertNull(suggestions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.suggestion_remove));
    }

    /** The videos filter drops the channels and playlists the same word finds under "all". */
    @Test
    public void theVideosFilterKeepsOnlyVideos() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        final SearchFragment search = openSearch(activity);
        final RecyclerView list = search.getView().findViewById(R.id.items_list);

        submit(search.getView().findViewById(R.id.toolbar_search_edit_text), "trailer");
        // Under the default "all" filter the word gives three rows.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3, 30_000));

        ((RadioButton) search.getView().findViewById(R.id.videos)).setChecked(true);
        // Both conditions are needed, because the count can reach one before that row's title view
        // is bound.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && !AppTestSupport.rowTexts(list, R.id.itemVideoTitleView).isEmpty(), 30_000));
        assertEquals(Collections.singletonList("The Lighthouse Keeper - official trailer"),
                AppTestSupport.rowTexts(list, R.id.itemVideoTitleView));
    }

    /**
     * The search button may not exist right after launch, so it is polled for, and the fragment
     * swap that follows the click is polled for too.
     */
    private static SearchFragment openSearch(MainActivity activity) {
        assertTrue(AppTestSupport.idleUntil(() -> activity.findViewById(R.id.search_view) != null, 10_000));
        activity.findViewById(R.id.search_view).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder) instanceof SearchFragment, 10_000));
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /**
     * Sets the text and then sends the search editor action, in that order, so the action reads
     * the new query.
     */
    private static void submit(EditText field, String query) {
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
