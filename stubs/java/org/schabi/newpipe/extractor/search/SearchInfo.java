// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.search;

import java.io.IOException;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/** The first page of results of a search. */
public class SearchInfo extends ListInfo<InfoItem> {
    private final String searchString;

    public SearchInfo(final int serviceId, final SearchQueryHandler queryHandler, final String searchString) {
        super(serviceId, queryHandler, "Search");
        this.searchString = searchString;
    }

    public static SearchInfo getInfo(final StreamingService service, final SearchQueryHandler queryHandler)
            throws IOException, ExtractionException {
        final SearchExtractor extractor = service.getSearchExtractor(queryHandler);
        extractor.fetchPage();
        // The library also copies the extractor's search suggestion, corrected-search flag and
        // meta info here; this stub keeps only the search string.
        final SearchInfo info = new SearchInfo(service.getServiceId(), queryHandler, extractor.getSearchString());
        final InfoItemsPage<InfoItem> page = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public String getSearchString() {
        return searchString;
    }
}
