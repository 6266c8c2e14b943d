// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

/** How a stream's media is delivered. */
public enum DeliveryMethod {
    PROGRESSIVE_HTTP,
    HLS,
    /**
     * The library's enum also has SS and TORRENT, which this stub lacks.
     */
    DASH
}
