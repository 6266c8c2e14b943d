// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

/** One image URL with its size (-1 when unknown) and a rough resolution level. */
public final class Image implements Serializable {
    public enum ResolutionLevel {
        HIGH,
        MEDIUM,
        LOW,
        UNKNOWN;

        public static ResolutionLevel fromHeight(final int height) {
            if (height <= 0) {
                return UNKNOWN;
            } else if (height < 175) {
                return LOW;
            } else if (height < 720) {
                return MEDIUM;
            }
            return HIGH;
        }
    }

    private final String url;
    private final int height;
    private final int width;
    private final ResolutionLevel estimatedResolutionLevel;

    public Image(final String url, final int height, final int width,
                 final ResolutionLevel estimatedResolutionLevel) {
        this.url = url;
        this.height = height;
        this.width = width;
        // No null check here; the library's constructor throws NullPointerException for a null
        // resolution level.
        this.estimatedResolutionLevel = estimatedResolutionLevel;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ResolutionLevel getEstimatedResolutionLevel() {
        return estimatedResolutionLevel;
    }
}
