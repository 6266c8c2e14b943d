// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

/** A video file, with or without sound. */
public class VideoStream extends Stream {
    private final String resolution;
    private final boolean videoOnly;
    private final int itag;
    private final int bitrate;
    private final int width;
    private final int height;
    private final int fps;

    public VideoStream(final String id, final String content, final MediaFormat format,
                       final DeliveryMethod deliveryMethod, final String resolution, final boolean videoOnly,
                       final int itag, final int bitrate, final int width, final int height, final int fps) {
        super(id, content, format, deliveryMethod);
        this.resolution = resolution;
        this.videoOnly = videoOnly;
        this.itag = itag;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    /** For example "720p". */
    public String getResolution() {
        return resolution;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }

    public int getItag() {
        return itag;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }
}
