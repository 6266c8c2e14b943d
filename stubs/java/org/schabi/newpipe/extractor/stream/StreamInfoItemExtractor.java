// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;

/** Reads one stream entry of a list. Counts are -1 and texts null when unknown. */
public interface StreamInfoItemExtractor extends InfoItemExtractor {
    StreamType getStreamType() throws ParsingException;

    boolean isAd() throws ParsingException;

    /** In seconds. */
    long getDuration() throws ParsingException;

    long getViewCount() throws ParsingException;

    String getUploaderName() throws ParsingException;

    String getUploaderUrl() throws ParsingException;

    List<Image> getUploaderAvatars() throws ParsingException;

    boolean isUploaderVerified() throws ParsingException;

    String getTextualUploadDate() throws ParsingException;

    DateWrapper getUploadDate() throws ParsingException;

    String getShortDescription() throws ParsingException;

    boolean isShortFormContent() throws ParsingException;
}
