// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Search URLs: {site}results?search_query=QUERY. Content filters: "videos", "channels" or
 * "playlists" keep one kind of result; none (or any other) keeps all.
 */
public final class YoutubeSearchQueryHandlerFactory extends SearchQueryHandlerFactory {
    public static final YoutubeSearchQueryHandlerFactory INSTANCE = new YoutubeSearchQueryHandlerFactory();
    public static final String VIDEOS = "videos";
    public static final String CHANNELS = "channels";
    public static final String PLAYLISTS = "playlists";

    private YoutubeSearchQueryHandlerFactory() {
    }

    /**
     * Both the content filter and the sort filter are ignored here, so every filter gives the same
     * URL. The library's factory encodes the chosen content filter into the search URL.
     */
    @Override
    public String getUrl(final String query, final List<String> contentFilter, final String sortFilter) {
        return YoutubeParsingHelper.getSiteUrl() + "results?search_query="
                + URLEncoder.encode(query, StandardCharsets.UTF_8);
    }

    @Override
    public String getId(final String url) throws ParsingException {
        final String query = queryOf(url);
        if (query == null) {
            throw new ParsingException("Not a search URL: " + url);
        }
        return query;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return queryOf(url) != null;
    }

    private static String queryOf(final String url) {
        final URL u;
        try {
            u = Utils.stringToURL(url);
        } catch (final MalformedURLException | IllegalArgumentException e) {
            return null;
        }
        return YoutubeParsingHelper.isSiteUrl(u) && u.getPath().equals("/results")
                ? Utils.getQueryValue(u, "search_query") : null;
    }
}
