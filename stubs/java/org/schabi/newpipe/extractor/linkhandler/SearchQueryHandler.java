// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.linkhandler;

/** The link handler of a search: its id is the search string. */
public class SearchQueryHandler extends ListLinkHandler {

    public SearchQueryHandler(final ListLinkHandler handler) {
        super(handler.getOriginalUrl(), handler.getUrl(), handler.getId(), handler.getContentFilters(),
                handler.getSortFilter());
    }

    public String getSearchString() {
        return getId();
    }
}
