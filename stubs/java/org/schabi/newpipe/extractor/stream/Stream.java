// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;

import org.schabi.newpipe.extractor.MediaFormat;

/** One media file of a stream: its URL, container format and delivery method. */
public abstract class Stream implements Serializable {
    private final String id;
    private final String content;
    private final MediaFormat format;
    private final DeliveryMethod deliveryMethod;

    protected Stream(final String id, final String content, final MediaFormat format,
                     final DeliveryMethod deliveryMethod) {
        this.id = id;
        this.content = content;
        this.format = format;
        this.deliveryMethod = deliveryMethod;
    }

    public String getId() {
        return id;
    }

    /** The URL of the media file. */
    public String getContent() {
        return content;
    }

    /**
     * Here the content is always handed back as the URL; the library's Stream also keeps an isUrl
     * flag, because its content can be something other than a URL.
     */
    public String getUrl() {
        return content;
    }

    public MediaFormat getFormat() {
        return format;
    }

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }
}
