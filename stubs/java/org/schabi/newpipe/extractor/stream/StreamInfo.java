// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.utils.Utils;

/** Everything read about one video: details, media files and related items. */
public class StreamInfo extends Info {
    private final StreamType streamType;
    private List<Image> thumbnails = Collections.emptyList();
    private long duration = -1;
    private long viewCount = -1;
    private long likeCount = -1;
    private String uploaderName;
    private String uploaderUrl;
    private List<Image> uploaderAvatars = Collections.emptyList();
    private long uploaderSubscriberCount = -1;
    private Description description = Description.EMPTY_DESCRIPTION;
    private String textualUploadDate;
    private DateWrapper uploadDate;
    private List<VideoStream> videoStreams = Collections.emptyList();
    private List<VideoStream> videoOnlyStreams = Collections.emptyList();
    private List<AudioStream> audioStreams = Collections.emptyList();
    private List<InfoItem> relatedItems = Collections.emptyList();

    public StreamInfo(final int serviceId, final LinkHandler linkHandler, final String name,
                      final StreamType streamType) {
        super(serviceId, linkHandler, name);
        this.streamType = streamType;
    }

    public static StreamInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final StreamExtractor extractor = service.getStreamExtractor(service.getStreamLHFactory().fromUrl(url));
        extractor.fetchPage();
        // If any step fails, the library's getInfo asks the extractor for getErrorMessage. When
        // that message is not empty, it rethrows the failure as a ContentNotAvailableException
        // carrying the message. This stub never calls getErrorMessage, so the original
        // ExtractionException propagates as it is.
        final StreamInfo info = extractImportantData(extractor);
        extractStreams(info, extractor);
        extractOptionalData(info, extractor);
        return info;
    }

    /** Id, URL, name and stream type; any of them missing fails the whole info. */
    public static StreamInfo extractImportantData(final StreamExtractor extractor) throws ExtractionException {
        final String name = extractor.getName();
        final StreamType streamType = extractor.getStreamType();
        if (Utils.isNullOrEmpty(extractor.getId()) || Utils.isNullOrEmpty(extractor.getUrl())
                || name == null || streamType == null) {
            throw new ExtractionException("Some important stream information was not given");
        }
        return new StreamInfo(extractor.getServiceId(), extractor.getLinkHandler(), name, streamType);
    }

    /** The media files; a video with none at all fails. */
    public static void extractStreams(final StreamInfo info, final StreamExtractor extractor)
            throws ExtractionException {
        try {
            info.videoStreams = extractor.getVideoStreams();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.videoOnlyStreams = extractor.getVideoOnlyStreams();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.audioStreams = extractor.getAudioStreams();
        } catch (final Exception e) {
            info.addError(e);
        }
        if (info.videoStreams.isEmpty() && info.videoOnlyStreams.isEmpty() && info.audioStreams.isEmpty()) {
            throw new ExtractionException("Could not get any stream", info.getErrors().isEmpty()
                    ? null : info.getErrors().get(0));
        }
    }

    /** Everything else; a field that can't be read keeps its default and its error is kept. */
    public static void extractOptionalData(final StreamInfo info, final StreamExtractor extractor) {
        final List<Throwable> errors = new ArrayList<>();
        info.thumbnails = read(extractor::getThumbnails, info.thumbnails, errors);
        info.duration = read(extractor::getLength, info.duration, errors);
        info.viewCount = read(extractor::getViewCount, info.viewCount, errors);
        info.likeCount = read(extractor::getLikeCount, info.likeCount, errors);
        info.uploaderName = read(extractor::getUploaderName, null, errors);
        info.uploaderUrl = read(extractor::getUploaderUrl, null, errors);
        info.uploaderAvatars = read(extractor::getUploaderAvatars, info.uploaderAvatars, errors);
        info.uploaderSubscriberCount = read(extractor::getUploaderSubscriberCount, -1L, errors);
        info.description = read(extractor::getDescription, info.description, errors);
        info.textualUploadDate = read(extractor::getTextualUploadDate, null, errors);
        info.uploadDate = read(extractor::getUploadDate, null, errors);
        info.relatedItems = read(extractor::getRelatedItems, info.relatedItems, errors);
        info.addAllErrors(errors);
    }

    private interface Field<T> {
        T read() throws Exception;
    }

    private static <T> T read(final Field<T> field, final T fallback, final List<Throwable> errors) {
        try {
            final T value = field.read();
            return value == null ? fallback : value;
        } catch (final Exception e) {
            errors.add(e);
            return fallback;
        }
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public List<Image> getUploaderAvatars() {
        return uploaderAvatars;
    }

    public long getUploaderSubscriberCount() {
        return uploaderSubscriberCount;
    }

    public Description getDescription() {
        return description;
    }

    public String getTextualUploadDate() {
        return textualUploadDate;
    }

    public DateWrapper getUploadDate() {
        return uploadDate;
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public List<VideoStream> getVideoOnlyStreams() {
        return videoOnlyStreams;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }
}
