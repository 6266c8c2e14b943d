// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

/** A sound-only file. */
public class AudioStream extends Stream {
    private final int averageBitrate;
    private final int itag;
    private final int bitrate;

    public AudioStream(final String id, final String content, final MediaFormat format,
                       final DeliveryMethod deliveryMethod, final int averageBitrate, final int itag,
                       final int bitrate) {
        super(id, content, format, deliveryMethod);
        this.averageBitrate = averageBitrate;
        this.itag = itag;
        this.bitrate = bitrate;
    }

    /** In kbit/s. */
    public int getAverageBitrate() {
        return averageBitrate;
    }

    public int getItag() {
        return itag;
    }

    /** In bit/s. */
    public int getBitrate() {
        return bitrate;
    }
}
