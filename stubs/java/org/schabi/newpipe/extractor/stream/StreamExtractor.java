// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;

/** Reads one video page. Counts are -1 and texts null when unknown. */
public abstract class StreamExtractor extends Extractor {

    protected StreamExtractor(final StreamingService service, final LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    public abstract StreamType getStreamType() throws ParsingException;

    public abstract List<Image> getThumbnails() throws ParsingException;

    /** In seconds. */
    public abstract long getLength() throws ParsingException;

    public abstract long getViewCount() throws ParsingException;

    public abstract long getLikeCount() throws ParsingException;

    public abstract String getUploaderName() throws ParsingException;

    public abstract String getUploaderUrl() throws ParsingException;

    public abstract List<Image> getUploaderAvatars() throws ParsingException;

    public abstract long getUploaderSubscriberCount() throws ParsingException;

    public abstract Description getDescription() throws ParsingException;

    public abstract String getTextualUploadDate() throws ParsingException;

    public abstract DateWrapper getUploadDate() throws ParsingException;

    public abstract List<VideoStream> getVideoStreams() throws ExtractionException;

    public abstract List<VideoStream> getVideoOnlyStreams() throws ExtractionException;

    public abstract List<AudioStream> getAudioStreams() throws ExtractionException;

    /**
     * Here this gives a plain list. In the library it gives an items collector, from which the
     * info takes its related items.
     */
    public abstract List<InfoItem> getRelatedItems() throws ExtractionException;

    /** Why the site would not play the video, or null. */
    public abstract String getErrorMessage();
}
