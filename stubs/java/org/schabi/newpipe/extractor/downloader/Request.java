// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.downloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.localization.Localization;

/** One HTTP request: method, URL, headers, body and the localization it is made for. */
public final class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    public Request(final String httpMethod, final String url, final Map<String, List<String>> headers,
                   final byte[] dataToSend, final Localization localization,
                   final boolean automaticLocalizationHeader) {
        // A null method or URL is kept here; the library's constructor rejects both with a
        // NullPointerException.
        this.httpMethod = httpMethod;
        this.url = url;
        final Map<String, List<String>> all = new LinkedHashMap<>();
        if (headers != null) {
            all.putAll(headers);
        }
        if (automaticLocalizationHeader && localization != null) {
            all.putAll(headersFromLocalization(localization));
        }
        this.headers = Collections.unmodifiableMap(all);
        this.dataToSend = dataToSend;
        this.localization = localization;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }

    public Localization localization() {
        return localization;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The Accept-Language header for a localization. */
    public static Map<String, List<String>> headersFromLocalization(final Localization localization) {
        // A null localization throws here, where the library returns an empty map.
        String value = localization.getLocalizationCode();
        if (!localization.getCountryCode().isEmpty()) {
            value += ", " + localization.getLanguageCode() + ";q=0.9";
        }
        return Collections.singletonMap("Accept-Language", Collections.singletonList(value));
    }

    public static final class Builder {
        private String httpMethod;
        private String url;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private byte[] dataToSend;
        private Localization localization;
        private boolean automaticLocalizationHeader = true;

        public Builder httpMethod(final String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder url(final String url) {
            this.url = url;
            return this;
        }

        public Builder get(final String url) {
            return httpMethod("GET").url(url);
        }

        public Builder post(final String url, final byte[] data) {
            return httpMethod("POST").url(url).dataToSend(data);
        }

        public Builder dataToSend(final byte[] data) {
            this.dataToSend = data;
            return this;
        }

        /** Replaces all headers; null clears them. */
        public Builder headers(final Map<String, List<String>> headers) {
            this.headers.clear();
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder addHeader(final String name, final String value) {
            this.headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }

        public Builder localization(final Localization localization) {
            this.localization = localization;
            return this;
        }

        public Builder automaticLocalizationHeader(final boolean automaticLocalizationHeader) {
            this.automaticLocalizationHeader = automaticLocalizationHeader;
            return this;
        }

        public Request build() {
            return new Request(httpMethod, url, headers, dataToSend, localization, automaticLocalizationHeader);
        }
    }
}
