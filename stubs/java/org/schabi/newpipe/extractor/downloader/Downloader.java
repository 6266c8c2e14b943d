// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.Localization;

/** Does the HTTP for the extractors; the app supplies execute. */
public abstract class Downloader {

    public Response get(final String url) throws IOException {
        return get(url, null, NewPipe.getPreferredLocalization());
    }

    public Response get(final String url, final Map<String, List<String>> headers,
                        final Localization localization) throws IOException {
        return execute(Request.newBuilder().get(url).headers(headers).localization(localization).build());
    }

    public Response post(final String url, final Map<String, List<String>> headers, final byte[] dataToSend)
            throws IOException {
        return post(url, headers, dataToSend, NewPipe.getPreferredLocalization());
    }

    public Response post(final String url, final Map<String, List<String>> headers, final byte[] dataToSend,
                         final Localization localization) throws IOException {
        return execute(Request.newBuilder().post(url, dataToSend).headers(headers).localization(localization)
                .build());
    }

    public abstract Response execute(Request request) throws IOException;
}
