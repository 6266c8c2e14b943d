// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.utils.Utils;

/** Marks where the next page of a list starts: a URL, an id (token), cookies and a request body. */
public class Page implements Serializable {
    private final String url;
    private final String id;
    private final List<String> ids;
    private final Map<String, String> cookies;
    private final byte[] body;

    public Page(final String url, final String id, final List<String> ids, final Map<String, String> cookies,
                final byte[] body) {
        this.url = url;
        this.id = id;
        this.ids = ids;
        this.cookies = cookies;
        this.body = body;
    }

    public Page(final String url, final String id) {
        this(url, id, null, null, null);
    }

    public Page(final String url, final byte[] body) {
        this(url, null, null, null, body);
    }

    public Page(final String url, final Map<String, String> cookies) {
        this(url, null, null, cookies, null);
    }

    /** True when the page names something to fetch. */
    public static boolean isValid(final Page page) {
        return page != null && (!Utils.isNullOrEmpty(page.url) || !Utils.isNullOrEmpty(page.id));
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public List<String> getIds() {
        return ids;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public byte[] getBody() {
        return body;
    }
}
