// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.utils;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;

/** Helpers for building Info objects from list extractors. */
public final class ExtractorHelper {

    private ExtractorHelper() {
    }

    /**
     * The first page of the extractor, its item errors added to the info. If the page can't be read
     * at all, the error goes to the info and an empty page comes back.
     */
    @SuppressWarnings("unchecked")
    public static <T extends InfoItem> InfoItemsPage<T> getItemsPageOrLogError(final Info info,
                                                                              final ListExtractor<?> extractor) {
        try {
            final InfoItemsPage<T> page = (InfoItemsPage<T>) extractor.getInitialPage();
            info.addAllErrors(page.getErrors());
            return page;
        } catch (final Exception e) {
            info.addError(e);
            return InfoItemsPage.emptyPage();
        }
    }
}
