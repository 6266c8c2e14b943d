// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.Description;

/** Reads one playlist entry of a list. The stream count is -1 when unknown. */
public interface PlaylistInfoItemExtractor extends InfoItemExtractor {
    String getUploaderName() throws ParsingException;

    String getUploaderUrl() throws ParsingException;

    boolean isUploaderVerified() throws ParsingException;

    long getStreamCount() throws ParsingException;

    /**
     * Abstract here; the library gives this and getPlaylistType defaults (empty description,
     * NORMAL).
     */
    Description getDescription() throws ParsingException;

    PlaylistInfo.PlaylistType getPlaylistType() throws ParsingException;
}
