// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

/** What was extracted about one page of a service, with the errors met on the way. */
public abstract class Info implements Serializable {
    private final int serviceId;
    private final String id;
    private final String url;
    private final String originalUrl;
    private final String name;
    private final List<Throwable> errors = new ArrayList<>();

    protected Info(final int serviceId, final String id, final String url, final String originalUrl,
                   final String name) {
        this.serviceId = serviceId;
        this.id = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.name = name;
    }

    protected Info(final int serviceId, final LinkHandler linkHandler, final String name) {
        this(serviceId, linkHandler.getId(), linkHandler.getUrl(), linkHandler.getOriginalUrl(), name);
    }

    public void addError(final Throwable throwable) {
        errors.add(throwable);
    }

    public void addAllErrors(final Collection<Throwable> throwables) {
        errors.addAll(throwables);
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public int getServiceId() {
        return serviceId;
    }

    /** The service of this info; its id always names a known service. */
    public StreamingService getService() {
        try {
            return NewPipe.getService(serviceId);
        } catch (final ExtractionException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getName() {
        return name;
    }
}
