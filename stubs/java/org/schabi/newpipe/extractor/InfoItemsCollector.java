// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/**
 * Turns item extractors into items. An item whose name or URL can't be read is dropped and its
 * error kept; a field that can't be read is left at its default and its error kept.
 */
public abstract class InfoItemsCollector<I extends InfoItem, E extends InfoItemExtractor> {
    /** A field read that may fail. */
    protected interface FieldReader<T> {
        T read() throws Exception;
    }

    private final List<I> items = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final int serviceId;

    protected InfoItemsCollector(final int serviceId) {
        this.serviceId = serviceId;
    }

    public abstract I extract(E extractor) throws ParsingException;

    public void commit(final E extractor) {
        try {
            items.add(extract(extractor));
        } catch (final Exception e) {
            errors.add(e);
        }
    }

    public void reset() {
        items.clear();
        errors.clear();
    }

    public List<I> getItems() {
        return new ArrayList<>(items);
    }

    public List<Throwable> getErrors() {
        return new ArrayList<>(errors);
    }

    public int getServiceId() {
        return serviceId;
    }

    /** The value read, or the fallback with the error kept. */
    protected <T> T optional(final FieldReader<T> reader, final T fallback) {
        try {
            return reader.read();
        } catch (final Exception e) {
            errors.add(e);
            return fallback;
        }
    }
}
