/*
 * Each test blocks on one ExtractorHelper call for a first page, then passes getNextPage to the
 * matching getMore call until it is null. It checks counts, names and URLs against the server from
 * AppTestSupport.server(). The package-private static helpers names and item are also imported by
 * AccountListsTest, so changing them affects both classes.
 */
package com.tortedex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tortedex.app.fragments.channel.channels.SubChannelInfo;
import com.tortedex.app.fragments.channel.live.ChannelLiveInfo;
import com.tortedex.app.fragments.channel.playlists.ChannelPlaylistInfo;
import com.tortedex.app.fragments.channel.shorts.ChannelShortInfo;
import com.tortedex.app.fragments.channel.videos.ChannelVideoInfo;
import com.tortedex.app.fragments.home.HomeInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;

import com.tortedex.app.AppTestSupport;

import standin.StandInServer;

/** The home feed and the five channel tabs, read by the app's extractors from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublicListsTest {
    private static final int YOUTUBE = Constants.YOUTUBE_SERVICE_ID;

    private StandInServer server;

    @Before
    public void startServer() {
        // A server is taken before every test, so baseUrl always refers to the current one.
        server = AppTestSupport.server();
    }


    /**
     * Keeps the list order, so results can be compared with ordered lists of names.
     */
    static List<String> names(final List<? extends InfoItem> items) {
        return items.stream().map(InfoItem::getName).collect(Collectors.toList());
    }

    /**
     * Reads from the first page only; an index past its end throws IndexOutOfBoundsException.
     */
    static InfoItem item(final ListInfo<?> info, final int index) {
        return info.getRelatedItems().get(index);
    }

    static List<String> names(final ListInfo<?> info) {
        return names(info.getRelatedItems());
    }

    @Test
    public void homeFeedPagesThroughEveryVideoNewestFirst() {
        final String url = server.baseUrl();
        final HomeInfo home = (HomeInfo) ExtractorHelper.getHomeInfo(YOUTUBE, url).blockingGet();
        assertEquals(10, home.getRelatedItems().size());
        assertEquals("Five films to watch this winter", item(home, 0).getName());
        assertEquals(server.baseUrl() + "watch?v=rhReview001", item(home, 0).getUrl());

        // Each getMoreHomeItems call takes the feed URL and the previous page's next page.
        final InfoItemsPage<?> second = (InfoItemsPage<?>) ExtractorHelper.getMoreHomeItems(YOUTUBE, url,
                home.getNextPage()).blockingGet();
        assertEquals(10, second.getItems().size());
        final InfoItemsPage<?> third = (InfoItemsPage<?>) ExtractorHelper.getMoreHomeItems(YOUTUBE, url,
                second.getNextPage()).blockingGet();
        // 26 videos that are not shorts: 10 + 10 + 6, and no page after the last
        assertEquals(6, third.getItems().size());
        assertNull(third.getNextPage());
        // Pooling the names of all three pages into a set and finding 26 shows no title appears
        // twice across pages.
        final Set<String> all = new HashSet<>(names(home));
        all.addAll(names(second.getItems()));
        all.addAll(names(third.getItems()));
        assertEquals(26, all.size());
    }

    @Test
    public void channelTabsListTheChannelsItems() {
        // One channel URL serves all five tabs; every tab call below takes the same URL.
        final String channel = server.baseUrl() + "channel/UCpixelforge000000000001";

        final ChannelVideoInfo videos = (ChannelVideoInfo) ExtractorHelper.getChannelVideoInfo(YOUTUBE, channel)
                .blockingGet();
        assertEquals("Pixel Forge", videos.getName());
        assertEquals(Arrays.asList("Speedrunning a platformer in under an hour", "Boss guide: the frozen keep",
                "Top 5 indie games this month", "Building a quiet gaming PC", "Co-op fails compilation"),
                names(videos));
        // All five videos fit on a single page.
        assertNull(videos.getNextPage());

        final ChannelShortInfo shorts = (ChannelShortInfo) ExtractorHelper.getChannelShortInfo(YOUTUBE, channel)
                .blockingGet();
        assertEquals(Arrays.asList("The jump nobody makes #shorts"), names(shorts));
        // A short still links to a plain watch?v= URL under the base URL.
        assertEquals(server.baseUrl() + "watch?v=pfJumpClip1", item(shorts, 0).getUrl());

        final ChannelLiveInfo live = (ChannelLiveInfo) ExtractorHelper.getChannelLiveInfo(YOUTUBE, channel)
                .blockingGet();
        assertEquals(Arrays.asList("Retro night (live replay)"), names(live));

        final ChannelPlaylistInfo playlists = (ChannelPlaylistInfo) ExtractorHelper
                .getChannelPlaylistsInfo(YOUTUBE, channel).blockingGet();
        assertEquals(Arrays.asList("Boss guides"), names(playlists));
        assertEquals(server.baseUrl() + "playlist?list=PLpfbossguides0001", item(playlists, 0).getUrl());

        final SubChannelInfo channels = (SubChannelInfo) ExtractorHelper.getSubChannelInfo(YOUTUBE, channel)
                .blockingGet();
        assertEquals(Arrays.asList("Reel Harbor"), names(channels));
        // Only the presence of the sub-channel's URL is checked, not its form.
        assertNotNull(item(channels, 0).getUrl());
    }
}
