// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/** Video URLs: {site}watch?v=ID, youtu.be/ID and /shorts/, /embed/, /live/ ID paths. */
public final class YoutubeStreamLinkHandlerFactory extends LinkHandlerFactory {
    public static final YoutubeStreamLinkHandlerFactory INSTANCE = new YoutubeStreamLinkHandlerFactory();
    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");

    private YoutubeStreamLinkHandlerFactory() {
    }

    @Override
    public String getUrl(final String id) {
        return YoutubeParsingHelper.getSiteUrl() + "watch?v=" + id;
    }

    @Override
    public String getId(final String url) throws ParsingException {
        final String id = videoIdOf(url);
        if (id == null) {
            throw new ParsingException("Not a video URL: " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return videoIdOf(url) != null;
    }

    private static String videoIdOf(final String url) {
        final URL u;
        try {
            u = Utils.stringToURL(url);
        } catch (final MalformedURLException | IllegalArgumentException e) {
            return null;
        }
        if (!YoutubeParsingHelper.isSiteUrl(u)) {
            return null;
        }
        // Only youtu.be, watch, shorts, embed and live forms are read here. The library's factory
        // also reads other forms, such as /v/ paths.
        final String[] path = u.getPath().replaceFirst("^/", "").split("/");
        final String id;
        if (u.getHost().equalsIgnoreCase("youtu.be")) {
            id = path[0];
        } else if (path[0].equals("watch")) {
            id = Utils.getQueryValue(u, "v");
        } else if (path.length > 1 && (path[0].equals("shorts") || path[0].equals("embed")
                || path[0].equals("live"))) {
            id = path[1];
        } else {
            id = null;
        }
        return id != null && VIDEO_ID.matcher(id).matches() ? id : null;
    }
}
