// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Builds search link handlers from a query and its filters. */
public abstract class SearchQueryHandlerFactory extends ListLinkHandlerFactory {

    @Override
    public SearchQueryHandler fromQuery(final String query, final List<String> contentFilter,
                                        final String sortFilter) throws ParsingException {
        return new SearchQueryHandler(super.fromQuery(query, contentFilter, sortFilter));
    }
}
