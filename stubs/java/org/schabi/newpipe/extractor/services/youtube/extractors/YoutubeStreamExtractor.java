// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a video from two answers: POST player {videoId} (playabilityStatus, videoDetails,
 * streamingData, microformat) and POST next {videoId} (primary and secondary info, related items).
 */
public class YoutubeStreamExtractor extends StreamExtractor {
    private JsonObject playerResponse;
    private JsonObject nextResponse;
    private String errorMessage;

    public YoutubeStreamExtractor(final StreamingService service, final LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final byte[] body = YoutubeResponses.body(this, "videoId", getId());
        playerResponse = YoutubeParsingHelper.getJsonPostResponse("player", body, getExtractorLocalization());
        final String status = JsonUtils.getString(playerResponse, "playabilityStatus.status");
        if (!"OK".equals(status)) {
            final String reason = JsonUtils.getString(playerResponse, "playabilityStatus.reason");
            errorMessage = reason != null ? reason : String.valueOf(status);
            // Every status other than OK ends in a plain ContentNotAvailableException carrying the
            // reason text. The extractor library instead raises narrower subclasses of it, such as
            // age-restricted or geo-restricted content, depending on the status and reason.
            throw new ContentNotAvailableException(errorMessage);
        }
        nextResponse = YoutubeParsingHelper.getJsonPostResponse("next", body, getExtractorLocalization());
    }

    private JsonObject details() {
        return JsonUtils.getObject(playerResponse, "videoDetails");
    }

    /** The first entry of the watch results holding the given renderer. */
    private JsonObject watchResult(final String renderer) {
        for (final Object item : JsonUtils.getArray(nextResponse,
                "contents.twoColumnWatchNextResults.results.results.contents")) {
            if (item instanceof JsonObject && ((JsonObject) item).has(renderer)) {
                return ((JsonObject) item).getObject(renderer);
            }
        }
        return new JsonObject();
    }

    private JsonObject owner() {
        return JsonUtils.getObject(watchResult("videoSecondaryInfoRenderer"), "owner.videoOwnerRenderer");
    }

    @Override
    public String getName() throws ParsingException {
        String title = details().getString("title", null);
        if (title == null) {
            title = YoutubeParsingHelper.getTextFromObject(watchResult("videoPrimaryInfoRenderer")
                    .getObject("title"), false);
        }
        if (title == null) {
            throw new ParsingException("Could not get name");
        }
        return title;
    }

    @Override
    public StreamType getStreamType() {
        // Only the isLive flag decides the type here, so it is always LIVE_STREAM or VIDEO_STREAM.
        // The extractor library also reports POST_LIVE_STREAM for ended streams that are still
        // being processed.
        return details().getBoolean("isLive", false) ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM;
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(details());
    }

    @Override
    public long getLength() throws ParsingException {
        return number(details().getString("lengthSeconds", null));
    }

    @Override
    public long getViewCount() throws ParsingException {
        return number(details().getString("viewCount", null));
    }

    private static long number(final String digits) throws ParsingException {
        try {
            return digits == null ? -1 : Long.parseLong(digits);
        } catch (final NumberFormatException e) {
            throw new ParsingException("Not a number: " + digits, e);
        }
    }

    /** From the like button's label ("1,234 likes") among the top-level buttons. */
    @Override
    public long getLikeCount() throws ParsingException {
        for (final Object button : JsonUtils.getArray(watchResult("videoPrimaryInfoRenderer"),
                "videoActions.menuRenderer.topLevelButtons")) {
            final String label = JsonUtils.getString((JsonObject) button, "segmentedLikeDislikeButtonRenderer"
                    + ".likeButton.toggleButtonRenderer.defaultText.accessibility.accessibilityData.label");
            if (label != null) {
                return label.toLowerCase(Locale.ROOT).startsWith("no ") ? 0 : Utils.mixedNumberWordToLong(label);
            }
        }
        return -1;
    }

    @Override
    public String getUploaderName() {
        final String author = details().getString("author", null);
        return author != null ? author : YoutubeParsingHelper.getTextFromObject(owner().getObject("title"), false);
    }

    @Override
    public String getUploaderUrl() {
        final String url = YoutubeParsingHelper.getUrlFromNavigationEndpoint(owner().getObject("navigationEndpoint"));
        final String channelId = details().getString("channelId", null);
        return url != null || channelId == null ? url : YoutubeParsingHelper.getSiteUrl() + "channel/" + channelId;
    }

    @Override
    public List<Image> getUploaderAvatars() {
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(owner());
    }

    @Override
    public long getUploaderSubscriberCount() throws ParsingException {
        final String subscribers = YoutubeParsingHelper.getTextFromObject(owner().getObject("subscriberCountText"),
                false);
        return subscribers == null ? -1 : Utils.mixedNumberWordToLong(subscribers);
    }

    @Override
    public Description getDescription() {
        final JsonObject secondary = watchResult("videoSecondaryInfoRenderer");
        String content = JsonUtils.getString(secondary, "attributedDescription.content");
        if (content == null) {
            content = YoutubeParsingHelper.getTextFromObject(secondary.getObject("description"), false);
        }
        if (content == null) {
            content = details().getString("shortDescription", null);
        }
        return content == null ? Description.EMPTY_DESCRIPTION : new Description(content, Description.PLAIN_TEXT);
    }

    @Override
    public String getTextualUploadDate() {
        final String dateText = YoutubeParsingHelper.getTextFromObject(
                watchResult("videoPrimaryInfoRenderer").getObject("dateText"), false);
        return dateText != null ? dateText : publishDate();
    }

    private String publishDate() {
        return JsonUtils.getString(playerResponse, "microformat.playerMicroformatRenderer.publishDate");
    }

    /** From the publish date, "2024-01-15" or "2024-01-15T08:00:00-07:00". */
    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String date = publishDate();
        if (date == null) {
            return null;
        }
        try {
            return new DateWrapper(date.length() == 10
                    ? LocalDate.parse(date).atStartOfDay().atOffset(ZoneOffset.UTC) : OffsetDateTime.parse(date));
        } catch (final DateTimeParseException e) {
            throw new ParsingException("Could not parse the upload date " + date, e);
        }
    }

    private JsonArray formats(final String key) {
        return JsonUtils.getArray(playerResponse, "streamingData." + key);
    }

    /** Formats with a direct URL (muxed from "formats", video-only from "adaptiveFormats"). */
    private List<VideoStream> videoStreams(final String key, final boolean videoOnly) {
        final List<VideoStream> streams = new ArrayList<>();
        for (final Object item : formats(key)) {
            final JsonObject format = (JsonObject) item;
            final String mimeType = format.getString("mimeType", "");
            // Formats without a plain url are dropped here, and so are those that carry only a
            // signatureCipher. The extractor library deciphers those into playable URLs, so this
            // stub may return fewer or no streams for the same video. The same filter applies to
            // the audio streams.
            if (format.getString("url", null) != null && mimeType.startsWith("video/")) {
                final int height = format.getInt("height", -1);
                final String quality = format.getString("qualityLabel", height + "p");
                streams.add(new VideoStream(String.valueOf(format.getInt("itag", -1)), format.getString("url"),
                        MediaFormat.getFromMimeType(mimeType), DeliveryMethod.PROGRESSIVE_HTTP, quality, videoOnly,
                        format.getInt("itag", -1), format.getInt("bitrate", -1), format.getInt("width", -1), height,
                        format.getInt("fps", -1)));
            }
        }
        return streams;
    }

    @Override
    public List<VideoStream> getVideoStreams() {
        return videoStreams("formats", false);
    }

    @Override
    public List<VideoStream> getVideoOnlyStreams() {
        return videoStreams("adaptiveFormats", true);
    }

    @Override
    public List<AudioStream> getAudioStreams() {
        final List<AudioStream> streams = new ArrayList<>();
        for (final Object item : formats("adaptiveFormats")) {
            final JsonObject format = (JsonObject) item;
            final String mimeType = format.getString("mimeType", "");
            if (format.getString("url", null) != null && mimeType.startsWith("audio/")) {
                final int bitrate = format.getInt("bitrate", -1);
                final int average = format.getInt("averageBitrate", bitrate);
                streams.add(new AudioStream(String.valueOf(format.getInt("itag", -1)), format.getString("url"),
                        MediaFormat.getFromMimeType(mimeType), DeliveryMethod.PROGRESSIVE_HTTP,
                        average < 0 ? -1 : Math.round(average / 1000f), format.getInt("itag", -1), bitrate));
            }
        }
        return streams;
    }

    /** The first page of related videos. */
    @Override
    public List<InfoItem> getRelatedItems() {
        return new ArrayList<>(YoutubeResponses.streams(this, JsonUtils.getArray(nextResponse,
                "contents.twoColumnWatchNextResults.secondaryResults.secondaryResults.results"), "next").getItems());
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
