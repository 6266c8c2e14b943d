/*
 * Checks HistoryRecordManager against the app's real Room database under Robolectric: recorded
 * views and their statistics, saved resume positions, search history, deleting stream history, and
 * opening a file left at an older schema version. Every manager call returns an Rx type that the
 * test blocks on, so each write has finished before the next read. setUp empties all tables first
 * because the database instance outlives each test.
 */
package com.tortedex.app.local.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.database.AppDatabase;
import com.tortedex.app.database.stream.StreamStatisticsEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class HistoryRecordManagerTest {
    /**
     * Two distinct video URLs; stream() takes the text after '=' as the stream id, so these give
     * separate streams.
     */
    private static final String URL_A = "https://www.youtube.com/watch?v=aaaaaaaaaaa";
    private static final String URL_B = "https://www.youtube.com/watch?v=bbbbbbbbbbb";

    private HistoryRecordManager manager;

    @Before
    public void setUp() {
        final Context context = RuntimeEnvironment.getApplication();
        // One database serves every test of the run; each test starts from empty tables.
        Completable.fromAction(AppDatabase.getInstance(context)::clearAllTables)
                .subscribeOn(Schedulers.io()).blockingAwait();
        manager = new HistoryRecordManager(context);
    }

    @Test
    public void viewIsRecordedAndCountedInStatistics() {
        // blockingAwait makes sure the insert has completed before the statistics are read.
        manager.onViewed(stream(URL_A, "First")).blockingAwait();

        // blockingFirst takes the first list the statistics stream emits, which is the current
        // state of the tables.
        final List<StreamStatisticsEntry> stats = manager.getStreamStatistics().blockingFirst();
        assertEquals(1, stats.size());
        assertEquals(URL_A, stats.get(0).url);
        assertEquals("First", stats.get(0).title);
        assertEquals(StreamType.VIDEO_STREAM, stats.get(0).streamType);
        assertEquals(1, stats.get(0).watchCount);
        assertEquals(1, stats.get(0).viewed);
    }

    @Test
    public void repeatViewUpdatesTheRow() throws InterruptedException {
        manager.onViewed(stream(URL_A, "First")).blockingAwait();
        final Date firstView = manager.getStreamStatistics().blockingFirst().get(0).latestAccessDate;
        // The pause makes the second view's time strictly later; if both fell in the same
        // millisecond, the after() check below would fail.
        Thread.sleep(5);
        manager.onViewed(stream(URL_A, "First")).blockingAwait();

        final List<StreamStatisticsEntry> stats = manager.getStreamStatistics().blockingFirst();
        assertEquals(1, stats.size());
        assertEquals(2, stats.get(0).watchCount);
        assertTrue(stats.get(0).latestAccessDate.after(firstView));
        // Both views live in one history row.
        assertEquals(1, (int) manager.deleteStreamHistory(stats.get(0).streamId).blockingGet());
    }

    @Test
    public void resumePositionIsSavedAndReadBack() {
        final StreamInfo info = stream(URL_A, "First");
        // With nothing saved for this stream, the load completes empty, and blockingGet gives
        // null.
        assertNull(manager.loadStreamState(info).blockingGet());

        manager.saveStreamState(info, 42_000).blockingAwait();
        // The second save replaces the first, so the load reads 65,000 and not 42,000.
        manager.saveStreamState(info, 65_000).blockingAwait();

        assertEquals(65_000, manager.loadStreamState(info).blockingGet().progressMillis);
    }

    @Test
    public void searchHistoryKeepsLatestEntriesWithoutDuplicates() {
        // Service id 0 is used for every search; "cats" is searched again last to test ordering
        // and duplicates.
        manager.onSearched(0, "cats").blockingAwait();
        manager.onSearched(0, "dogs").blockingAwait();
        manager.onSearched(0, "cats").blockingAwait();

        // Newest first with duplicates merged: cats (latest), then dogs. A limit of 1 leaves only
        // cats, and the prefix "do" matches only dogs.
        assertEquals(Arrays.asList("cats", "dogs"),
                manager.getRelatedSearches("", 10).blockingFirst());
        assertEquals(Collections.singletonList("cats"),
                manager.getRelatedSearches("", 1).blockingFirst());
        assertEquals(Collections.singletonList("dogs"),
                manager.getRelatedSearches("do", 10).blockingFirst());
    }

    @Test
    public void deletingHistoryRemovesTheStreamFromStatistics() {
        manager.onViewed(stream(URL_A, "First")).blockingAwait();
        manager.onViewed(stream(URL_B, "Second")).blockingAwait();
        // The id is looked up by URL from a StreamInfoItem, so it is the same row that onViewed
        // created for URL_A.
        final long streamId = manager.getStreamId(
                new StreamInfoItem(0, URL_A, "First", StreamType.VIDEO_STREAM)).blockingGet();

        // Exactly one history row goes, and URL_B's history stays, as the statistics check then
        // shows.
        assertEquals(1, (int) manager.deleteStreamHistory(streamId).blockingGet());

        final List<StreamStatisticsEntry> stats = manager.getStreamStatistics().blockingFirst();
        assertEquals(1, stats.size());
        assertEquals(URL_B, stats.get(0).url);
    }

    /** A database left by an older version of the app opens at the current one, empty. */
    @Test
    public void aDatabaseOfAnOlderVersionOpensEmpty() {
        final Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.server(); // a new application: the next getInstance opens the file anew
        // The file is removed first, so the old-version database is written from scratch and not
        // opened over current tables.
        context.deleteDatabase("app.db");
        final SQLiteDatabase old = context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
        // A table at user version 2 is one of the versions the database drops and rebuilds instead
        // of migrating.
        old.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY, search TEXT)");
        old.setVersion(2);
        old.close();

        manager = new HistoryRecordManager(context);
        // The insert and read succeed only if the database was rebuilt at the current schema.
        manager.onSearched(0, "cats").blockingAwait();
        assertEquals(Collections.singletonList("cats"), manager.getRelatedSearches("", 10).blockingFirst());
    }

    private static StreamInfo stream(final String url, final String title) {
        // The LinkHandler gets the URL twice and the text after '=' as its id, for example
        // "aaaaaaaaaaa" for URL_A.
        return new StreamInfo(0, new LinkHandler(url, url, url.substring(url.indexOf('=') + 1)),
                title, StreamType.VIDEO_STREAM);
    }
}
