// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

/** An extractor of a list that comes in pages: the first page, then one page per Page marker. */
public abstract class ListExtractor<R extends InfoItem> extends Extractor {

    protected ListExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    @Override
    public ListLinkHandler getLinkHandler() {
        return (ListLinkHandler) super.getLinkHandler();
    }

    /** One page of items, the marker of the next page (null after the last) and item errors. */
    public static class InfoItemsPage<T extends InfoItem> {
        public final List<T> itemsList;
        public final Page nextPage;
        private final List<Throwable> errors;

        public InfoItemsPage(final InfoItemsCollector<T, ?> collector, final Page nextPage) {
            this(collector.getItems(), nextPage, collector.getErrors());
        }

        public InfoItemsPage(final List<T> itemsList, final Page nextPage, final List<Throwable> errors) {
            this.itemsList = new ArrayList<>(itemsList);
            this.nextPage = nextPage;
            this.errors = new ArrayList<>(errors);
        }

        public static <T extends InfoItem> InfoItemsPage<T> emptyPage() {
            return new InfoItemsPage<>(Collections.emptyList(), null, Collections.emptyList());
        }

        public boolean hasNextPage() {
            return Page.isValid(nextPage);
        }

        public List<T> getItems() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public List<Throwable> getErrors() {
            return errors;
        }
    }
}
