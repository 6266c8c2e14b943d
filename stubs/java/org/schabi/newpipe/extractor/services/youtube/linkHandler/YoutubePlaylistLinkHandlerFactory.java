// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/** Playlist URLs: {site}playlist?list=ID, and the list parameter of a watch URL. */
public final class YoutubePlaylistLinkHandlerFactory extends ListLinkHandlerFactory {
    public static final YoutubePlaylistLinkHandlerFactory INSTANCE = new YoutubePlaylistLinkHandlerFactory();
    /**
     * Any id made only of these characters is taken here, even a single character; the library's
     * factory also requires at least ten of them.
     */
    private static final Pattern PLAYLIST_ID = Pattern.compile("[A-Za-z0-9_-]+");

    private YoutubePlaylistLinkHandlerFactory() {
    }

    @Override
    public String getUrl(final String id, final List<String> contentFilter, final String sortFilter) {
        return YoutubeParsingHelper.getSiteUrl() + "playlist?list=" + id;
    }

    @Override
    public String getId(final String url) throws ParsingException {
        final String id = playlistIdOf(url);
        if (id == null) {
            throw new ParsingException("Not a playlist URL: " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return playlistIdOf(url) != null;
    }

    private static String playlistIdOf(final String url) {
        final URL u;
        try {
            u = Utils.stringToURL(url);
        } catch (final MalformedURLException | IllegalArgumentException e) {
            return null;
        }
        final String path = u.getPath().replaceFirst("^/", "");
        if (!YoutubeParsingHelper.isSiteUrl(u) || !(path.equals("playlist") || path.equals("watch"))) {
            return null;
        }
        final String id = Utils.getQueryValue(u, "list");
        return id != null && PLAYLIST_ID.matcher(id).matches() ? id : null;
    }
}
