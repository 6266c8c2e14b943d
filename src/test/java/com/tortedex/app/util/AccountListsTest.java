/*
 * Checks the signed-in account's lists against the server from AppTestSupport.server(): the
 * subscription feed and channels, watch history, watch later, the library and private playlists.
 * The app reads them through ExtractorHelper and changes them through Retrofit2. Each signed-in
 * test calls signIn before its first request. It then reads a first page and passes getNextPage to
 * the matching getMore call until the next page is null. The helper watch makes history entries by
 * opening watch pages over plain HTTP with the same cookie. The last test never signs in and
 * expects every list to come back empty rather than fail.
 */
package com.tortedex.app.util;

import static com.tortedex.app.util.PublicListsTest.item;
import static com.tortedex.app.util.PublicListsTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortedex.app.App;
import com.tortedex.app.fragments.library.history.HistoryInfo;
import com.tortedex.app.fragments.library.playlists.LibraryPlaylistInfo;
import com.tortedex.app.fragments.library.watchlater.WatchLaterInfo;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistInfo;
import com.tortedex.app.fragments.subscription.SubscriptionInfo;
import com.tortedex.app.fragments.subscription.feeds.FeedsInfo;
import com.tortedex.app.models.request.history.WatchHistoryRequest;
import com.tortedex.app.models.request.watchlater.AddWatchLaterRequest;
import com.tortedex.app.models.request.watchlater.WatchLaterRequest;
import com.tortedex.app.retrofit.Retrofit2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import com.tortedex.app.AppTestSupport;

import standin.StandInServer;

/** The lists of the signed-in account, and what the same requests give without a session. */
@RunWith(RobolectricTestRunner.class)
public class AccountListsTest {
    private static final int YOUTUBE = Constants.YOUTUBE_SERVICE_ID;
    /**
     * Uploader names in the order getSubscriptionInfo must list them; the feed test also requires
     * every first-page item's uploader to be one of these two.
     */
    private static final List<String> SUBSCRIBED = Arrays.asList("Hilltop Kitchen", "Quiet Strings");

    private StandInServer server;
    private String site;

    @Before
    public void startServer() {
        // A server is taken before every test, so site always holds its base URL. Paths such as
        // watch?v= and playlist?list= are appended to it with no separator.
        server = AppTestSupport.server();
        site = server.baseUrl();
    }


    private void signIn() {
        // Saves the server's session cookie header through AppUtils so that later requests go out
        // as the signed-in account. The signed-out test skips this and so sees the empty results.
        AppUtils.saveCookies(server.cookieHeader());
    }

    private static List<String> shortDescriptions(final List<?> items) {
        // Every item is cast to StreamInfoItem, so a list holding another kind of item fails with
        // ClassCastException. For these lists the short description carries an entry's set video
        // id, which the watch-later test relies on.
        return items.stream().map(item -> ((StreamInfoItem) item).getShortDescription()).collect(Collectors.toList());
    }

    /** Opens the watch page with the session, as a signed-in viewer does; the site records it. */
    private void watch(final String videoId) throws IOException {
        // The Cookie header is set on this connection itself because the request does not go
        // through the app's clients. getResponseCode sends the request, any status but 200 fails
        // the test, and the body is closed unread.
        final HttpURLConnection connection = (HttpURLConnection) new URL(site + "watch?v=" + videoId).openConnection();
        connection.setRequestProperty("Cookie", server.cookieHeader());
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    @Test
    public void subscriptionsFeedAndChannels() {
        signIn();
        final FeedsInfo feed = (FeedsInfo) ExtractorHelper.getFeedsInfo(YOUTUBE, site).blockingGet();
        assertEquals(10, feed.getRelatedItems().size());
        // The first page's getNextPage leads here: 10 + 2 items, and a null next page marks this
        // as the last.
        final InfoItemsPage<?> more = (InfoItemsPage<?>) ExtractorHelper.getMoreFeedsItems(YOUTUBE, site,
                feed.getNextPage()).blockingGet();
        // the two subscribed channels have 12 videos that are not shorts
        assertEquals(2, more.getItems().size());
        assertNull(more.getNextPage());
        // Only first-page items are checked, and each uploader must be one of the subscribed
        // channels.
        feed.getRelatedItems().forEach(item -> assertTrue(SUBSCRIBED.contains(item.getUploaderName())));

        // Must equal SUBSCRIBED in order and fit on one page.
        final SubscriptionInfo channels = (SubscriptionInfo) ExtractorHelper.getSubscriptionInfo(YOUTUBE, site)
                .blockingGet();
        assertEquals(SUBSCRIBED, names(channels));
        assertNull(channels.getNextPage());
    }

    @Test
    public void watchHistoryPagesAndKeepsTheClearToken() throws IOException {
        signIn();
        // Nine videos are watched here, yet the two history pages hold 10 + 2 = 12 entries, so the
        // server's history already held entries besides these.
        for (final String id : Arrays.asList("hkPastaNite", "hkCurryBase", "hkKnifeSkil", "hkPancakes1",
                "pfSpeedrun1", "pfIndieTop5", "pfBuildPC01", "qsRainPiano", "olMoonPhase")) {
            watch(id);
        }
        final HistoryInfo history = (HistoryInfo) ExtractorHelper.getWatchHistoryInfo(YOUTUBE, site).blockingGet();
        assertEquals("Why the moon has phases", item(history, 0).getName());
        assertEquals(10, history.getRelatedItems().size());
        final InfoItemsPage<?> more = (InfoItemsPage<?>) ExtractorHelper.getMoreWatchHistoryItems(YOUTUBE, site,
                history.getNextPage()).blockingGet();
        assertEquals(2, more.getItems().size());
        assertNull(more.getNextPage());

        // Reading the history with a session must have saved a non-empty feedback token; the
        // signed-out test expects "" under the same key.
        final String token = SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name());
        assertFalse(token.isEmpty());
        // blockingFirst waits for the reply to the clear request, so the server's history can be
        // checked right after.
        Retrofit2.restApi().clearWatchHistory(new WatchHistoryRequest())
                .blockingFirst();
        assertTrue(server.history().isEmpty());
    }

    @Test
    public void watchLaterEntriesCarryTheirSetVideoId() {
        signIn();
        final AddWatchLaterRequest add = new AddWatchLaterRequest();
        // One action per id, all nine sent in a single request.
        for (final String id : Arrays.asList("hkPastaNite", "hkKnifeSkil", "hkPancakes1", "pfSpeedrun1",
                "pfIndieTop5", "pfBuildPC01", "qsRainPiano", "olMoonPhase", "rhShortFilm")) {
            final AddWatchLaterRequest.Action action = new AddWatchLaterRequest.Action();
            action.addedVideoId = id;
            add.actions.add(action);
        }
        Retrofit2.restApi().addVideoToWatchLater(add).blockingFirst();

        // The two pages give 10 + 1 = 11 entries from 9 additions, so entries not added here are
        // present too.
        final WatchLaterInfo watchLater = (WatchLaterInfo) ExtractorHelper.getWatchLaterInfo(YOUTUBE, site, false)
                .blockingGet();
        assertEquals(10, watchLater.getRelatedItems().size());
        final InfoItemsPage<?> more = (InfoItemsPage<?>) ExtractorHelper.getMoreWatchLaterItems(YOUTUBE, site,
                watchLater.getNextPage()).blockingGet();
        assertEquals(1, more.getItems().size());
        final List<String> setVideoIds = shortDescriptions(watchLater.getRelatedItems());
        setVideoIds.addAll(shortDescriptions(more.getItems()));
        setVideoIds.forEach(Assert::assertNotNull);
        // All 11 set video ids must be non-null and, counted in a HashSet, distinct.
        assertEquals(11, new HashSet<>(setVideoIds).size());

        // Removing by the short description removes that entry on the site.
        final StreamInfoItem first = (StreamInfoItem) item(watchLater, 0);
        // The entry is named by its set video id, so 11 entries drop to 10. The video id, taken
        // from the item's URL by AppUtils.getVideoId, must then be absent from
        // server.watchLater().
        final WatchLaterRequest remove = new WatchLaterRequest();
        final WatchLaterRequest.Action action = new WatchLaterRequest.Action();
        action.setVideoId = first.getShortDescription();
        remove.actions.add(action);
        Retrofit2.restApi().removeVideoFromWatchLater(remove).blockingFirst();
        assertEquals(10, server.watchLater().size());
        assertFalse(server.watchLater().contains(AppUtils.getVideoId(first.getUrl())));
    }

    @Test
    public void libraryAndPrivatePlaylists() {
        signIn();
        // Names are compared as sets, so the order of the library playlists is not checked.
        final LibraryPlaylistInfo library = (LibraryPlaylistInfo) ExtractorHelper
                .getLibraryPlaylistInfo(YOUTUBE, site, false).blockingGet();
        // Liked videos (LL) is left out of the list
        assertEquals(new HashSet<>(Arrays.asList("Weekend cooking", "Favourites", "Music for studying")),
                new HashSet<>(names(library)));

        // All 2 videos of this playlist fit on one page, listed in the order asserted, and each
        // must carry a short description.
        final String url = site + "playlist?list=PLsamweekendcook01";
        final PrivatePlaylistInfo own = (PrivatePlaylistInfo) ExtractorHelper
                .getPrivatePlaylistInfo(YOUTUBE, url, false).blockingGet();
        assertEquals("PLsamweekendcook01", own.getId());
        assertEquals("Weekend cooking", own.getName());
        assertEquals("Sam Rivera", own.getUploaderName());
        assertEquals(2, own.getStreamCount());
        assertEquals(Arrays.asList("Fresh pasta in 20 minutes", "Fluffy weekend pancakes"), names(own));
        shortDescriptions(own.getRelatedItems()).forEach(Assert::assertNotNull);

        // A 12-video playlist pages as 10 + 2. getStreamCount already gives the full 12 on the
        // first page, and the next call takes the playlist URL together with the page.
        final String longUrl = site + "playlist?list=PLolsciencemix0001";
        final PrivatePlaylistInfo mix = (PrivatePlaylistInfo) ExtractorHelper
                .getPrivatePlaylistInfo(YOUTUBE, longUrl, false).blockingGet();
        assertEquals(12, mix.getStreamCount());
        assertEquals(10, mix.getRelatedItems().size());
        final InfoItemsPage<?> more = (InfoItemsPage<?>) ExtractorHelper.getMorePrivatePlaylistItems(YOUTUBE,
                longUrl, mix.getNextPage()).blockingGet();
        assertEquals(2, more.getItems().size());
        assertNull(more.getNextPage());
    }

    @Test
    public void withoutSessionTheAccountListsAreEmpty() {
        // No signIn, so AppUtils must report signed out. Each list then comes back as an empty
        // list, not as an error.
        assertFalse(AppUtils.isLoggedIn());
        final FeedsInfo feed = (FeedsInfo) ExtractorHelper.getFeedsInfo(YOUTUBE, site).blockingGet();
        assertEquals(Collections.emptyList(), feed.getRelatedItems());
        assertNull(feed.getNextPage());
        assertEquals(Collections.emptyList(), ((SubscriptionInfo) ExtractorHelper
                .getSubscriptionInfo(YOUTUBE, site).blockingGet()).getRelatedItems());
        assertEquals(Collections.emptyList(), ((HistoryInfo) ExtractorHelper
                .getWatchHistoryInfo(YOUTUBE, site).blockingGet()).getRelatedItems());
        // Without a session, reading the history saves no feedback token, and the preference reads
        // as "".
        assertEquals("", SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name()));
        assertEquals(Collections.emptyList(), ((WatchLaterInfo) ExtractorHelper
                .getWatchLaterInfo(YOUTUBE, site, false).blockingGet()).getRelatedItems());
        assertEquals(Collections.emptyList(), ((LibraryPlaylistInfo) ExtractorHelper
                .getLibraryPlaylistInfo(YOUTUBE, site, false).blockingGet()).getRelatedItems());
        // Even a playlist URL that the signed-in test reads gives no items and a null name without
        // a session.
        final PrivatePlaylistInfo own = (PrivatePlaylistInfo) ExtractorHelper.getPrivatePlaylistInfo(YOUTUBE,
                site + "playlist?list=PLsamweekendcook01", false).blockingGet();
        assertEquals(Collections.emptyList(), own.getRelatedItems());
        assertNull(own.getName());
    }
}
