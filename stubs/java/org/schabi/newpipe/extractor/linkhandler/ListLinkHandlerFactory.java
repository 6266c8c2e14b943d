// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** A link handler factory for lists, whose URLs may carry content and sort filters. */
public abstract class ListLinkHandlerFactory extends LinkHandlerFactory {

    public abstract String getUrl(String id, List<String> contentFilter, String sortFilter)
            throws ParsingException;

    @Override
    public String getUrl(final String id) throws ParsingException {
        return getUrl(id, Collections.emptyList(), "");
    }

    @Override
    public ListLinkHandler fromUrl(final String url) throws ParsingException {
        return new ListLinkHandler(super.fromUrl(url));
    }

    @Override
    public ListLinkHandler fromId(final String id) throws ParsingException {
        return new ListLinkHandler(super.fromId(id));
    }

    public ListLinkHandler fromQuery(final String id, final List<String> contentFilter, final String sortFilter)
            throws ParsingException {
        final String url = getUrl(id, contentFilter, sortFilter);
        return new ListLinkHandler(url, url, id, contentFilter, sortFilter);
    }
}
