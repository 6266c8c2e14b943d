// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.utils.Utils;

/** Reads ids from URLs of one kind and builds URLs from ids. */
public abstract class LinkHandlerFactory {

    public abstract String getId(String url) throws ParsingException;

    public abstract String getUrl(String id) throws ParsingException;

    public abstract boolean onAcceptUrl(String url) throws ParsingException;

    public boolean acceptUrl(final String url) throws ParsingException {
        return onAcceptUrl(url);
    }

    public LinkHandler fromUrl(final String url) throws ParsingException {
        if (Utils.isNullOrEmpty(url)) {
            throw new IllegalArgumentException("The url is null or empty");
        }
        if (!acceptUrl(url)) {
            throw new ParsingException("URL not accepted: " + url);
        }
        final String id = getId(url);
        return new LinkHandler(url, getUrl(id), id);
    }

    public LinkHandler fromId(final String id) throws ParsingException {
        final String url = getUrl(id);
        return new LinkHandler(url, url, id);
    }
}
