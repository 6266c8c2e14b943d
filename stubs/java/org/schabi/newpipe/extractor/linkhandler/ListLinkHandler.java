// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A link handler of a list, with the content filters and sort filter it was made with. */
public class ListLinkHandler extends LinkHandler {
    private final List<String> contentFilters;
    private final String sortFilter;

    public ListLinkHandler(final String originalUrl, final String url, final String id,
                           final List<String> contentFilters, final String sortFilter) {
        super(originalUrl, url, id);
        // A null list or sort filter becomes empty and the list is copied here; the library's
        // constructor keeps both as passed.
        this.contentFilters = contentFilters == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(contentFilters));
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public ListLinkHandler(final LinkHandler handler) {
        this(handler.getOriginalUrl(), handler.getUrl(), handler.getId(), null, "");
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }
}
