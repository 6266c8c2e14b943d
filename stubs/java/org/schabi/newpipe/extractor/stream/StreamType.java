// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

/** What kind of media a stream is. */
public enum StreamType {
    NONE,
    VIDEO_STREAM,
    AUDIO_STREAM,
    LIVE_STREAM,
    /**
     * The library's enum also has POST_LIVE_STREAM and POST_LIVE_AUDIO_STREAM, which this stub
     * lacks.
     */
    AUDIO_LIVE_STREAM
}
