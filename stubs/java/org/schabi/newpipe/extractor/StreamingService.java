// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.channel.ChannelExtractor;
import org.schabi.newpipe.extractor.comments.CommentsExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.playlist.PlaylistExtractor;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.suggestion.SuggestionExtractor;

/** A site: its link handler factories and the extractors built on them. */
public abstract class StreamingService {
    public enum LinkType {
        NONE,
        STREAM,
        CHANNEL,
        PLAYLIST
    }

    private final int serviceId;

    protected StreamingService(final int serviceId) {
        this.serviceId = serviceId;
    }

    public final int getServiceId() {
        return serviceId;
    }

    public abstract LinkHandlerFactory getStreamLHFactory();

    public abstract ListLinkHandlerFactory getChannelLHFactory();

    public abstract ListLinkHandlerFactory getPlaylistLHFactory();

    public abstract SearchQueryHandlerFactory getSearchQHFactory();

    public abstract ListLinkHandlerFactory getCommentsLHFactory();

    public abstract StreamExtractor getStreamExtractor(LinkHandler linkHandler);

    public abstract ChannelExtractor getChannelExtractor(ListLinkHandler linkHandler);

    public abstract PlaylistExtractor getPlaylistExtractor(ListLinkHandler linkHandler);

    public abstract SearchExtractor getSearchExtractor(SearchQueryHandler queryHandler);

    public abstract CommentsExtractor getCommentsExtractor(ListLinkHandler linkHandler);

    public abstract SuggestionExtractor getSuggestionExtractor();

    public abstract KioskList getKioskList();

    /** What a URL points at, tried as stream, channel, then playlist. */
    public LinkType getLinkTypeByUrl(final String url) throws ParsingException {
        // The library first follows Google redirect links and skips any null factory; this stub
        // tests the URL as given and calls all three factories.
        if (getStreamLHFactory().acceptUrl(url)) {
            return LinkType.STREAM;
        } else if (getChannelLHFactory().acceptUrl(url)) {
            return LinkType.CHANNEL;
        } else if (getPlaylistLHFactory().acceptUrl(url)) {
            return LinkType.PLAYLIST;
        }
        return LinkType.NONE;
    }
}
