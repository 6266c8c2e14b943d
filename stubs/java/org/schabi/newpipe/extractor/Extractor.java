// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.Objects;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

/**
 * Base of every extractor: one link handler, fetched once through the downloader given to
 * NewPipe.init.
 */
public abstract class Extractor {
    private final StreamingService service;
    private final LinkHandler linkHandler;
    private final Downloader downloader;
    private boolean pageFetched;

    protected Extractor(final StreamingService service, final LinkHandler linkHandler) {
        this.service = Objects.requireNonNull(service, "service is null");
        this.linkHandler = Objects.requireNonNull(linkHandler, "linkHandler is null");
        this.downloader = Objects.requireNonNull(NewPipe.getDownloader(), "downloader is null: call NewPipe.init first");
    }

    /** Runs onFetchPage the first time only. */
    public void fetchPage() throws IOException, ExtractionException {
        if (!pageFetched) {
            onFetchPage(downloader);
            pageFetched = true;
        }
    }

    public abstract void onFetchPage(Downloader downloader) throws IOException, ExtractionException;

    public abstract String getName() throws ParsingException;

    public LinkHandler getLinkHandler() {
        return linkHandler;
    }

    public String getId() {
        return linkHandler.getId();
    }

    public String getUrl() {
        return linkHandler.getUrl();
    }

    public String getOriginalUrl() {
        return linkHandler.getOriginalUrl();
    }

    public StreamingService getService() {
        return service;
    }

    public int getServiceId() {
        return service.getServiceId();
    }

    public Downloader getDownloader() {
        return downloader;
    }

    public Localization getExtractorLocalization() {
        // Always NewPipe's preferred localization here; the library uses a forced localization
        // when set, else the service's, which may fall back.
        return NewPipe.getPreferredLocalization();
    }

    public ContentCountry getExtractorContentCountry() {
        return NewPipe.getPreferredContentCountry();
    }

    public TimeAgoParser getTimeAgoParser() {
        // Ignores localization here; the library asks the service for a parser fitting
        // getExtractorLocalization.
        return new TimeAgoParser();
    }
}
