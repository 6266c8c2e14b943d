// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.suggestion;

import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** Completes a partly typed search query. */
public abstract class SuggestionExtractor {
    private final StreamingService service;

    protected SuggestionExtractor(final StreamingService service) {
        this.service = service;
    }

    public StreamingService getService() {
        return service;
    }

    public abstract List<String> suggestionList(String query) throws IOException, ExtractionException;
}
