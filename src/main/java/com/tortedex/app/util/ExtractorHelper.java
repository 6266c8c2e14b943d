/*
 * Turns extractor library requests into RxJava Single and Maybe sources that run only when
 * subscribed. Each public getX method wraps one of three callable classes in SingleFromCallable or
 * MaybeDefer, giving it the service id, a number that picks the fetch, and its url or Page. When
 * the callable runs, it calls back into the public callX bridges. These forward to private methods
 * that look up the service with NewPipe.getService and call the matching getInfo or getMoreItems.
 * Only getStreamInfo goes through checkCache, which reads and fills the shared InfoCache keyed by
 * service id, url and info type. The class also has helpers that search a throwable's cause chain.
 */
package com.tortedex.app.util;

import com.tortedex.app.fragments.channel.channels.SubChannelInfo;
import com.tortedex.app.fragments.channel.live.ChannelLiveInfo;
import com.tortedex.app.fragments.channel.playlists.ChannelPlaylistInfo;
import com.tortedex.app.fragments.channel.shorts.ChannelShortInfo;
import com.tortedex.app.fragments.channel.videos.ChannelVideoInfo;
import com.tortedex.app.fragments.home.HomeInfo;
import com.tortedex.app.fragments.library.history.HistoryInfo;
import com.tortedex.app.fragments.library.playlists.LibraryPlaylistInfo;
import com.tortedex.app.fragments.library.watchlater.WatchLaterInfo;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistInfo;
import com.tortedex.app.fragments.subscription.SubscriptionInfo;
import com.tortedex.app.fragments.subscription.feeds.FeedsInfo;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeDefer;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.comments.CommentsInfo;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.utils.Utils;


public final class ExtractorHelper {
    /**
     * A single shared cache instance used by putCache, cacheLookup and checkCache; each entry is
     * addressed by the triple (service id, url, info type).
     */
    private static final InfoCache cache = InfoCache.getInstance();

    /**
     * The callX bridges through the paging ones below exist so the callable classes in this
     * package can reach the private fetchers; each forwards its arguments unchanged, so
     * IOException and ExtractionException reach the Single's error path.
     */
    public static HomeInfo callHomeInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return homeInfo(serviceId, url);
    }

    public static FeedsInfo callFeedsInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return feedsInfo(serviceId, url);
    }

    public static SubChannelInfo callSubChannelInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return subChannelInfo(serviceId, url);
    }

    public static ChannelLiveInfo callChannelLiveInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return channelLiveInfo(serviceId, url);
    }

    public static SubscriptionInfo callSubscriptionInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return subscriptionInfo(serviceId, url);
    }

    public static PlaylistInfo callPlaylistInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return playlistInfo(serviceId, url);
    }

    public static ChannelPlaylistInfo callChannelPlaylistsInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return channelPlaylistsInfo(serviceId, url);
    }

    public static PrivatePlaylistInfo callPrivatePlaylistInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return privatePlaylistInfo(serviceId, url);
    }

    public static LibraryPlaylistInfo callLibraryPlaylistInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return libraryPlaylistInfo(serviceId, url);
    }

    public static WatchLaterInfo callWatchLaterInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return watchLaterInfo(serviceId, url);
    }

    public static HistoryInfo callWatchHistoryInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return watchHistoryInfo(serviceId, url);
    }

    public static ChannelShortInfo callChannelShortInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return channelShortInfo(serviceId, url);
    }

    public static ChannelVideoInfo callChannelVideoInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return channelVideoInfo(serviceId, url);
    }

    public static KioskInfo callKioskInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return kioskInfo(serviceId, url);
    }

    public static StreamInfo callStreamInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return fetchStreamInfo(serviceId, url);
    }

    public static CommentsInfo callCommentsInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return commentsInfo(serviceId, url);
    }

    public static ChannelInfo callChannelInfo(final int serviceId, final String url) throws IOException, ExtractionException {
        return channelInfo(serviceId, url);
    }

    /**
     * The url parameter carries the search query text; suggestionsFor passes the user's query in
     * here through info callable number 12.
     */
    public static List callSuggestions(final int serviceId, final String url) throws IOException, ExtractionException {
        return fetchSuggestions(serviceId, url);
    }

    /**
     * Returns a MaybeSource so that loadFromCache's MaybeDefer can run this lookup again for each
     * subscriber.
     */
    public static MaybeSource callCacheLookup(final int serviceId, final String url, final InfoItem.InfoType type) {
        return cacheLookup(serviceId, url, type);
    }

    public static void callPutCache(final int serviceId, final String fetchUrl, final InfoItem.InfoType infoType, final Info info) {
        putCache(serviceId, fetchUrl, infoType, info);
    }


    /**
     * Paging bridges: each takes a Page token from an earlier result and returns the next batch of
     * items together with the following Page token.
     */
    public static ListExtractor.InfoItemsPage callMoreFeedsItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreFeedsItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreSubChannelItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreSubChannelItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreHomeItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreHomeItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMorePlaylistsItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return morePlaylistsItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMorePlaylistItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return morePlaylistItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMorePrivatePlaylistItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return morePrivatePlaylistItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreLibraryPlaylistItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreLibraryPlaylistItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreWatchLaterItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreWatchLaterItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreWatchHistoryItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreWatchHistoryItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreShortItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreShortItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreVideoItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreVideoItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreLiveItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreLiveItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreSubscriptionItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreSubscriptionItems(serviceId, url, page);
    }

    public static ListExtractor.InfoItemsPage callMoreKioskItems(final int serviceId, final String url, final Page page) throws IOException, ExtractionException {
        return moreKioskItems(serviceId, url, page);
    }

    /**
     * Takes the whole CommentsInfo instead of a url, because moreCommentItems rebuilds the
     * comments extractor from its url.
     */
    public static ListExtractor.InfoItemsPage callMoreCommentItems(final int serviceId, final CommentsInfo commentsInfo, final Page page) throws IOException, ExtractionException {
        return moreCommentItems(serviceId, commentsInfo, page);
    }
    
    
    /**
     * Writes under the same key shape that cacheLookup reads, so an entry stored for (serviceId,
     * fetchUrl, infoType) is what a later loadFromCache with those three values returns.
     */
    private static void putCache(final int serviceId, final String fetchUrl, final InfoItem.InfoType infoType, final Info info) {
        cache.putInfo(serviceId, fetchUrl, info, infoType);
    }

    // Results from the network are stored in the cache; unless forceLoad is set, a cached entry is served first.
    private static <I extends Info> Single checkCache(final boolean forceLoad, final int serviceId, final String url, final InfoItem.InfoType type, final Single network) {
        // doOnSuccess fires only when the network Single emits a value, so a failed fetch never
        // writes to the cache.
        final Single wrappedNetwork = network.doOnSuccess(info -> putCache(serviceId, url, type, (Info) info));
        if (forceLoad) {
            // This removal runs when checkCache is called, not when the Single is subscribed, so a
            // forced getStreamInfo clears the entry at once, even if nobody ever subscribes.
            cache.removeInfo(serviceId, url, type);
            return wrappedNetwork;
        }
        // The cache lookup is deferred until subscription. An empty Maybe (a miss) falls through
        // to the wrapped network Single. A hit emits the cached Info and neither contacts the
        // network nor rewrites the entry.
        return loadFromCache(serviceId, url, type).switchIfEmpty(wrappedNetwork);
    }

    /**
     * Private constructor; every member is static.
     */
    private ExtractorHelper() {
    }

    /**
     * The only info getter here that goes through checkCache, with info type STREAM. Info callable
     * number 10 selects callStreamInfo; forceNetwork set to true bypasses the cached copy.
     */
    public static Single getStreamInfo(final int serviceId, final String url, final boolean forceNetwork) {
        return checkCache(forceNetwork, serviceId, url, InfoItem.InfoType.STREAM, new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 10, url)));
    }

    /**
     * Info callable number 5 selects callWatchHistoryInfo; no cache is involved, so each
     * subscription fetches again.
     */
    public static Single getWatchHistoryInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 5, url));
    }

    /**
     * Info callable number 13 selects callWatchLaterInfo; the fetch happens on each subscription.
     */
    public static Single getWatchLaterInfo(final int serviceId, final String url, final boolean forceLoad) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 13, url));
    }

    /**
     * Serializable callable number 1 (any value but 0) selects callCacheLookup. MaybeDefer makes a
     * fresh lookup per subscriber, so the result reflects the cache at subscribe time, not when
     * this method was called.
     */
    public static <I extends Info> Maybe loadFromCache(final int serviceId, final String url, final InfoItem.InfoType type) {
        return new MaybeDefer(new ExtractorHelperSerializableCallable(serviceId, url, type, 1));
    }

    /**
     * Completes empty on a miss; checkCache relies on this to switch over to the network source.
     */
    private static MaybeSource cacheLookup(final int serviceId, final String url, final InfoItem.InfoType type) {
        final Info info = cache.getFromKey(serviceId, url, type);
        if (info != null) {
            return new MaybeJust(info);
        }
        return MaybeEmpty.INSTANCE;
    }

    /**
     * Builds stream info in steps on one fetched page. The page is fetched first, the important
     * data then creates the StreamInfo, and the streams and optional data are filled into that
     * same object.
     */
    private static StreamInfo fetchStreamInfo(int serviceId, String url) throws IOException, ExtractionException {
        StreamingService service = NewPipe.getService(serviceId);
        StreamExtractor streamExtractor = service.getStreamExtractor(service.getStreamLHFactory().fromUrl(url));
        // This sits outside the try, so failures while fetching the page propagate unchanged,
        // without the error-message substitution below.
        streamExtractor.fetchPage();
        try {
            StreamInfo info = StreamInfo.extractImportantData(streamExtractor);
            StreamInfo.extractStreams(info, streamExtractor);
            StreamInfo.extractOptionalData(info, streamExtractor);
            return info;
        } catch (ExtractionException e) {
            String errorMessage = streamExtractor.getErrorMessage();
            if (Utils.isNullOrEmpty(errorMessage)) {
                throw e;
            }
            throw new ContentNotAvailableException(errorMessage, e);
        }
        
    }

    private static CommentsInfo commentsInfo(int serviceId, String url) throws IOException, ExtractionException {
        return CommentsInfo.getInfo(NewPipe.getService(serviceId), url);
    }
    
    private static ChannelInfo channelInfo(int serviceId, String url) throws IOException, ExtractionException {
        return ChannelInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    /**
     * Here url is the query text; the suggestion extractor returns the list of suggestions for it.
     */
    private static List fetchSuggestions(int serviceId, String url) throws IOException, ExtractionException {
        return NewPipe.getService(serviceId).getSuggestionExtractor().suggestionList(url);
    }

    /**
     * Info callable number 6 selects callLibraryPlaylistInfo; this Single and the similar getters
     * below fetch on each subscription without touching the cache.
     */
    public static Single getLibraryPlaylistInfo(final int serviceId, final String url, final boolean forceNetwork) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 6, url));
    }

    /**
     * Info callable number 15 selects callChannelInfo.
     */
    public static Single getChannelInfo(final int serviceId, final String url, final boolean forceNetwork) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 15, url));
    }

    /**
     * Info callable number 3 selects callFeedsInfo.
     */
    public static Single getFeedsInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 3, url));
    }

    /**
     * Info callable number 4 selects callHomeInfo.
     */
    public static Single getHomeInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 4, url));
    }

    public static Single getChannelVideoInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 11, url));
    }

    /**
     * Info callable number 14 selects callSubChannelInfo.
     */
    public static Single getSubChannelInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 14, url));
    }

    /**
     * Info callable number 1 selects callChannelLiveInfo.
     */
    public static Single getChannelLiveInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 1, url));
    }

    public static Single getSubscriptionInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 7, url));
    }

    /**
     * Info callable number 16 selects callPrivatePlaylistInfo.
     */
    public static Single getPrivatePlaylistInfo(final int serviceId, final String url, final boolean forceNetwork) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 16, url));
    }

    public static Single getChannelShortInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 8, url));
    }

    /**
     * Number 17 is outside 0 to 16, so the callable's default branch runs callCommentsInfo.
     */
    public static Single getCommentsInfo(final int serviceId, final String url, final boolean forceLoad) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 17, url));
    }

    public static Single getChannelPlaylistsInfo(final int serviceId, final String url) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 2, url));
    }

    /**
     * Info callable number 9 selects callKioskInfo, which builds the first page by hand.
     */
    public static Single getKioskInfo(final int serviceId, final String url, final boolean forceLoad) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 9, url));
    }

    /**
     * Info callable number 0 selects callPlaylistInfo.
     */
    public static Single getPlaylistInfo(final int serviceId, final String url, final boolean forceNetwork) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 0, url));
    }

    /**
     * Paging uses ExtractorHelperPageCallable, whose numbering is separate from the info
     * callable's: here 7 selects callMoreFeedsItems.
     */
    public static Single getMoreFeedsItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 7));
    }

    /**
     * Rebuilds the search query handler from the query, content filters and sort filter, then
     * fetches only the requested page. The service is looked up twice: once for the extractor and
     * once for its query handler factory.
     */
    public static Single getMoreSearchItems(final int serviceId, final String query, final List<String> contentFilters, final String filter, final Page page) {
        return new SingleFromCallable(() -> NewPipe.getService(serviceId).getSearchExtractor(NewPipe.getService(serviceId).getSearchQHFactory().fromQuery(query, contentFilters, filter)).getPage(page));
    }

    /**
     * Fetches the first page of search results; the SearchInfo it emits carries the next Page
     * token that getMoreSearchItems takes.
     */
    public static Single searchFor(final int serviceId, final String query, final List<String> contentFilters, final String filter) {
        return new SingleFromCallable(() -> SearchInfo.getInfo(NewPipe.getService(serviceId), NewPipe.getService(serviceId).getSearchQHFactory().fromQuery(query, contentFilters, filter)));
    }

    /**
     * Info callable number 12 selects callSuggestions, with the query passed in the url slot.
     */
    public static Single suggestionsFor(final int serviceId, final String query) {
        return new SingleFromCallable(new ExtractorHelperInfoCallable(serviceId, 12, query));
    }

    public static Single getMoreHomeItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 11));
    }

    public static Single getMorePlaylistsItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 5));
    }

    /**
     * Page callable number 1 selects callMorePlaylistItems, which goes straight to the playlist
     * extractor.
     */
    public static Single getMorePlaylistItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 1));
    }

    public static Single getMorePrivatePlaylistItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 0));
    }

    public static Single getMoreLibraryPlaylistItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 9));
    }

    public static Single getMoreWatchLaterItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 3));
    }

    public static Single getMoreWatchHistoryItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 2));
    }

    public static Single getMoreShortItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 4));
    }

    public static Single getMoreVideoItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 8));
    }

    public static Single getMoreLiveItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 13));
    }

    public static Single getMoreSubscriptionItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 6));
    }

    public static Single getMoreSubChannelItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 10));
    }

    /**
     * Page callable number 12 selects callMoreKioskItems.
     */
    public static Single getMoreKioskItems(final int serviceId, final String url, final Page page) {
        return new SingleFromCallable(new ExtractorHelperPageCallable(serviceId, url, page, 12));
    }

    /**
     * Serializable callable number 0, with the CommentsInfo and the Page as its two Serializable
     * slots.
     */
    public static Single getMoreCommentItems(final int serviceId, final CommentsInfo commentsInfo, final Page page) {
        return new SingleFromCallable(new ExtractorHelperSerializableCallable(serviceId, commentsInfo, page, 0));
    }

    /**
     * Subscribes and blocks the calling thread. blockingGet returns null when the Maybe completes
     * empty, so a miss gives false and a hit gives true.
     */
    public static boolean isCached(final int serviceId, final String url, final InfoItem.InfoType type) {
        return loadFromCache(serviceId, url, type).blockingGet() != null;
    }

    private static FeedsInfo feedsInfo(int serviceId, String url) throws IOException, ExtractionException {
        return FeedsInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static HomeInfo homeInfo(int serviceId, String url) throws IOException, ExtractionException {
        return HomeInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static SubChannelInfo subChannelInfo(int serviceId, String url) throws IOException, ExtractionException {
        return SubChannelInfo.getInfo(NewPipe.getService(serviceId), url);
    }
    
    private static ChannelLiveInfo channelLiveInfo(int serviceId, String url) throws IOException, ExtractionException {
        return ChannelLiveInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static SubscriptionInfo subscriptionInfo(int serviceId, String url) throws IOException, ExtractionException {
        return SubscriptionInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static PlaylistInfo playlistInfo(int serviceId, String url) throws IOException, ExtractionException {
        return PlaylistInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static ChannelPlaylistInfo channelPlaylistsInfo(int serviceId, String url) throws IOException, ExtractionException {
        return ChannelPlaylistInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static PrivatePlaylistInfo privatePlaylistInfo(int serviceId, String url) throws IOException, ExtractionException {
        return PrivatePlaylistInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static LibraryPlaylistInfo libraryPlaylistInfo(int serviceId, String url) throws IOException, ExtractionException {
        return LibraryPlaylistInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static WatchLaterInfo watchLaterInfo(int serviceId, String url) throws IOException, ExtractionException {
        return WatchLaterInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static HistoryInfo watchHistoryInfo(int serviceId, String url) throws IOException, ExtractionException {
        return HistoryInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static ChannelShortInfo channelShortInfo(int serviceId, String url) throws IOException, ExtractionException {
        return ChannelShortInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    private static ChannelVideoInfo channelVideoInfo(int serviceId, String url) throws IOException, ExtractionException {
        return ChannelVideoInfo.getInfo(NewPipe.getService(serviceId), url);
    }

    /**
     * Builds KioskInfo by hand. The kiosk extractor is resolved from the url and must fetch its
     * page before anything is read. The library's own ExtractorHelper then gives the first items
     * page, and that page's items and next Page token are copied into the info.
     */
    private static KioskInfo kioskInfo(int serviceId, String url) throws IOException, ExtractionException {
        KioskExtractor ext = NewPipe.getService(serviceId).getKioskList().getExtractorByUrl(url);
        ext.fetchPage();
        KioskInfo info = new KioskInfo(ext.getServiceId(), ext.getLinkHandler(), ext.getName());
        // Written out in full because this class has the same simple name, ExtractorHelper.
        ListExtractor.InfoItemsPage<InfoItem> itemsPage = org.schabi.newpipe.extractor.utils.ExtractorHelper.getItemsPageOrLogError(info, ext);
        info.setRelatedItems(itemsPage.itemsList);
        info.setNextPage(itemsPage.nextPage);
        return info;
    }

    private static ListExtractor.InfoItemsPage moreFeedsItems(int serviceId, String url, Page page) throws IOException, ExtractionException {
        return FeedsInfo.getMoreItems(NewPipe.getService(serviceId), url, page);
    }

    private static ListExtractor.InfoItemsPage moreSubChannelItems(int serviceId, String url, Page page) throws IOException, ExtractionException {
        return SubChannelInfo.getMoreItems(NewPipe.getService(serviceId), url, page);
    }

    private static ListExtractor.InfoItemsPage moreHomeItems(int serviceId, String url, Page page) throws IOException, ExtractionException {
        return HomeInfo.getMoreItems(NewPipe.getService(serviceId), url, page);
    }

    private static ListExtractor.InfoItemsPage morePlaylistsItems(int serviceId, String url, Page page) throws IOException, ExtractionException {
        return ChannelPlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, page);
    }

    /**
     * Goes straight to the extractor: url, then playlist link handler, then playlist extractor,
     * then the requested page, with no fetchPage call first.
     */
    private static ListExtractor.InfoItemsPage morePlaylistItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        StreamingService streamingService = NewPipe.getService(service_id);
        return streamingService.getPlaylistExtractor(streamingService.getPlaylistLHFactory().fromUrl(url)).getPage(page);
    }

    private static ListExtractor.InfoItemsPage morePrivatePlaylistItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return PrivatePlaylistInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreLibraryPlaylistItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return LibraryPlaylistInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreWatchLaterItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return WatchLaterInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreWatchHistoryItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return HistoryInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreSubscriptionItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return SubscriptionInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreShortItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return ChannelShortInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreVideoItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return ChannelVideoInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    private static ListExtractor.InfoItemsPage moreLiveItems(int service_id, String url, Page page) throws IOException, ExtractionException {
        return ChannelLiveInfo.getMoreItems(NewPipe.getService(service_id), url, page);
    }

    /**
     * Resolves the kiosk extractor from the url and asks it for the given page directly, with no
     * fetchPage call.
     */
    private static ListExtractor.InfoItemsPage moreKioskItems(int serviceId, String url, Page page) throws IOException, ExtractionException {
        return NewPipe.getService(serviceId).getKioskList().getExtractorByUrl(url).getPage(page);
    }

    /**
     * Rebuilds a comments extractor from commentsInfo's url through the service's comments link
     * handler factory, then asks it for the given page.
     */
    private static ListExtractor.InfoItemsPage moreCommentItems(int service_id, CommentsInfo commentsInfo, Page page) throws IOException, ExtractionException {
        StreamingService service = NewPipe.getService(service_id);
        ListLinkHandlerFactory commentsLHFactory = service.getCommentsLHFactory();
        return (commentsLHFactory == null ? null : service.getCommentsExtractor(commentsLHFactory.fromUrl(commentsInfo.getUrl()))).getPage(page);
    }

    /**
     * Checks the throwable, then each cause down the chain, and returns true at the first one
     * whose class equals any given class or extends it. Example: an ExtractionException caused by
     * a SocketTimeoutException, checked against InterruptedIOException.class, matches at the
     * cause, because SocketTimeoutException extends InterruptedIOException. Passing no classes
     * gives false.
     */
    public static boolean hasAssignableCauseThrowable(Throwable throwable, Class<?>... causeClasses) {
        Class<?> throwableClass = throwable.getClass();
        for (Class<?> causeClass : causeClasses) {
            if (causeClass.isAssignableFrom(throwableClass)) {
                return true;
            }
        }
        Throwable current = throwable;
        while (true) {
            Throwable cause = current.getCause();
            // The walk ends at a null cause; the identity check also ends it when a throwable
            // reports itself as its own cause.
            if (cause != null && current != cause) {
                Class<?> currentCauseClass = cause.getClass();
                for (Class<?> causeClass : causeClasses) {
                    if (causeClass.isAssignableFrom(currentCauseClass)) {
                        return true;
                    }
                }
                current = cause;
            } else {
                return false;
            }
        }
    }

    /**
     * Same walk as hasAssignableCauseThrowable, but a class must match exactly. A
     * SocketTimeoutException does not match InterruptedIOException.class here, though it does
     * match there.
     */
    public static boolean hasExactCauseThrowable(Throwable throwable, Class<?>... causeClasses) {
        for (Class<?> causeClass : causeClasses) {
            if (throwable.getClass().equals(causeClass)) {
                return true;
            }
        }
        Throwable current = throwable;
        while (true) {
            Throwable cause = current.getCause();
            if (cause != null && current != cause) {
                for (Class<?> causeClass : causeClasses) {
                    if (cause.getClass().equals(causeClass)) {
                        return true;
                    }
                }
                current = cause;
            } else {
                return false;
            }
        }
    }

    /**
     * True only if the throwable or one of its causes is exactly InterruptedIOException or
     * InterruptedException; subclasses such as SocketTimeoutException do not count.
     */
    public static boolean isInterruptedCaused(Throwable throwable) {
        return hasExactCauseThrowable(throwable, InterruptedIOException.class, InterruptedException.class);
    }
}
