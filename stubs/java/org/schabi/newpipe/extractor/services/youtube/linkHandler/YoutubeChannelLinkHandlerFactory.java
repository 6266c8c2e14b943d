// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/** Channel URLs: {site}channel/ID (id "UC…") and {site}@handle (id "@handle"). */
public final class YoutubeChannelLinkHandlerFactory extends ListLinkHandlerFactory {
    public static final YoutubeChannelLinkHandlerFactory INSTANCE = new YoutubeChannelLinkHandlerFactory();

    private YoutubeChannelLinkHandlerFactory() {
    }

    @Override
    public String getUrl(final String id, final List<String> contentFilter, final String sortFilter) {
        return YoutubeParsingHelper.getSiteUrl() + (id.startsWith("@") ? id : "channel/" + id);
    }

    @Override
    public String getId(final String url) throws ParsingException {
        final String id = channelIdOf(url);
        if (id == null) {
            throw new ParsingException("Not a channel URL: " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return channelIdOf(url) != null;
    }

    private static String channelIdOf(final String url) {
        final URL u;
        try {
            u = Utils.stringToURL(url);
        } catch (final MalformedURLException | IllegalArgumentException e) {
            return null;
        }
        if (!YoutubeParsingHelper.isSiteUrl(u)) {
            return null;
        }
        final String[] path = u.getPath().replaceFirst("^/", "").split("/");
        if (path[0].startsWith("@") && path[0].length() > 1) {
            return path[0];
        }
        // Only channel/ID and @handle paths are recognised here, so any other URL gives null and
        // is rejected. The library's factory also accepts other channel URL forms, such as
        // /user/NAME and /c/NAME.
        return path.length > 1 && path[0].equals("channel") && !path[1].isEmpty() ? path[1] : null;
    }
}
