// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/** The comments of a video go by the video's URL and id. */
public final class YoutubeCommentsLinkHandlerFactory extends ListLinkHandlerFactory {
    public static final YoutubeCommentsLinkHandlerFactory INSTANCE = new YoutubeCommentsLinkHandlerFactory();

    private YoutubeCommentsLinkHandlerFactory() {
    }

    @Override
    public String getUrl(final String id, final List<String> contentFilter, final String sortFilter) {
        return YoutubeStreamLinkHandlerFactory.INSTANCE.getUrl(id);
    }

    @Override
    public String getId(final String url) throws ParsingException {
        return YoutubeStreamLinkHandlerFactory.INSTANCE.getId(url);
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return YoutubeStreamLinkHandlerFactory.INSTANCE.onAcceptUrl(url);
    }
}
