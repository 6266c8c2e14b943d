// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

/** Reads a list the site itself puts together, such as trending. Its id is the kiosk id. */
public abstract class KioskExtractor<T extends InfoItem> extends ListExtractor<T> {
    private final String kioskId;

    protected KioskExtractor(final StreamingService service, final ListLinkHandler linkHandler,
                             final String kioskId) {
        super(service, linkHandler);
        this.kioskId = kioskId;
    }

    @Override
    public String getId() {
        return kioskId;
    }
}
