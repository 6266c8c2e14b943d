// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.kiosk;

import java.util.LinkedHashMap;
import java.util.Map;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/** The kiosks of a service, each found by its URL. */
public class KioskList {
    /** Makes the extractor of one kiosk. */
    public interface KioskExtractorFactory {
        KioskExtractor<?> createNewKiosk(StreamingService service, String url, String kioskId)
                throws ExtractionException;
    }

    private final StreamingService service;
    private final Map<String, ListLinkHandlerFactory> handlerFactories = new LinkedHashMap<>();
    private final Map<String, KioskExtractorFactory> extractorFactories = new LinkedHashMap<>();

    public KioskList(final StreamingService service) {
        this.service = service;
    }

    public void addKioskEntry(final KioskExtractorFactory extractorFactory,
                              final ListLinkHandlerFactory handlerFactory, final String kioskId) {
        // A repeated kiosk id replaces the earlier entry here; the library's addKioskEntry throws
        // instead.
        handlerFactories.put(kioskId, handlerFactory);
        extractorFactories.put(kioskId, extractorFactory);
    }

    /** The extractor of the kiosk whose link handler factory accepts the URL. */
    public KioskExtractor<?> getExtractorByUrl(final String url) throws ExtractionException {
        for (final Map.Entry<String, ListLinkHandlerFactory> entry : handlerFactories.entrySet()) {
            if (entry.getValue().acceptUrl(url)) {
                return extractorFactories.get(entry.getKey()).createNewKiosk(service, url, entry.getKey());
            }
        }
        throw new ExtractionException("No kiosk fits the url " + url);
    }
}
