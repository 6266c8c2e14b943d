// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/** The trending kiosk: {site}feed/trending, id "Trending". */
public final class YoutubeTrendingLinkHandlerFactory extends ListLinkHandlerFactory {
    public static final YoutubeTrendingLinkHandlerFactory INSTANCE = new YoutubeTrendingLinkHandlerFactory();
    public static final String KIOSK_ID = "Trending";

    private YoutubeTrendingLinkHandlerFactory() {
    }

    @Override
    public String getUrl(final String id, final List<String> contentFilter, final String sortFilter) {
        return YoutubeParsingHelper.getSiteUrl() + "feed/trending";
    }

    @Override
    public String getId(final String url) {
        return KIOSK_ID;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        try {
            final URL u = Utils.stringToURL(url);
            return YoutubeParsingHelper.isSiteUrl(u) && u.getPath().replaceAll("/$", "").equals("/feed/trending");
        } catch (final MalformedURLException | IllegalArgumentException e) {
            return false;
        }
    }
}
