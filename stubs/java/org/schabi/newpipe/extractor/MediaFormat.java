// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

/** Container formats of the media files a stream can point at. */
public enum MediaFormat {
    MPEG_4("MPEG-4", "mp4", "video/mp4"),
    WEBM("WebM", "webm", "video/webm"),
    M4A("m4a", "m4a", "audio/mp4"),
    WEBMA("WebM", "webm", "audio/webm"),
    MP3("MP3", "mp3", "audio/mpeg"),
    OPUS("opus", "opus", "audio/opus");

    private final String name;
    private final String suffix;
    private final String mimeType;

    MediaFormat(final String name, final String suffix, final String mimeType) {
        this.name = name;
        this.suffix = suffix;
        this.mimeType = mimeType;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The format of a MIME type (parameters after ';' are ignored), or null. */
    public static MediaFormat getFromMimeType(final String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Parameters dropped and case ignored here; the library compares the whole MIME type
        // exactly, so one with parameters gives null there.
        final String type = mimeType.split(";")[0].trim();
        for (final MediaFormat format : values()) {
            if (format.mimeType.equalsIgnoreCase(type)) {
                return format;
            }
        }
        return null;
    }
}
