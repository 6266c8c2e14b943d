// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a video renderer (videoRenderer, gridVideoRenderer, compactVideoRenderer,
 * playlistVideoRenderer): videoId, title, thumbnail.thumbnails, lengthText / lengthSeconds,
 * viewCountText / shortViewCountText / videoInfo, ownerText / shortBylineText / longBylineText,
 * publishedTimeText, badges.
 */
public class YoutubeStreamInfoItemExtractor implements StreamInfoItemExtractor {
    private static final String[] BYLINES = {"ownerText", "shortBylineText", "longBylineText"};

    private final JsonObject videoInfo;
    private final TimeAgoParser timeAgoParser;

    public YoutubeStreamInfoItemExtractor(final JsonObject videoInfoItem, final TimeAgoParser timeAgoParser) {
        this.videoInfo = videoInfoItem;
        this.timeAgoParser = timeAgoParser;
    }

    private String text(final String key) {
        return YoutubeParsingHelper.getTextFromObject(videoInfo.getObject(key), false);
    }

    private boolean hasBadgeStyle(final String style) {
        for (final Object badge : JsonUtils.getArray(videoInfo, "badges")) {
            if (badge instanceof JsonObject
                    && style.equals(JsonUtils.getString((JsonObject) badge, "metadataBadgeRenderer.style"))) {
                return true;
            }
        }
        return false;
    }

    /** The style of the time overlay on the thumbnail ("DEFAULT", "LIVE", "SHORTS"), or "". */
    private String timeOverlayStyle() {
        for (final Object overlay : JsonUtils.getArray(videoInfo, "thumbnailOverlays")) {
            if (overlay instanceof JsonObject && ((JsonObject) overlay).has("thumbnailOverlayTimeStatusRenderer")) {
                final String style = JsonUtils.getString((JsonObject) overlay,
                        "thumbnailOverlayTimeStatusRenderer.style");
                return style == null ? "" : style;
            }
        }
        return "";
    }

    @Override
    public StreamType getStreamType() {
        return hasBadgeStyle("BADGE_STYLE_TYPE_LIVE_NOW") || timeOverlayStyle().equals("LIVE")
                ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM;
    }

    @Override
    public boolean isAd() {
        return hasBadgeStyle("BADGE_STYLE_TYPE_AD");
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = videoInfo.getString("videoId", null);
        if (videoId == null) {
            throw new ParsingException("Could not get url");
        }
        return YoutubeStreamLinkHandlerFactory.INSTANCE.getUrl(videoId);
    }

    @Override
    public String getName() throws ParsingException {
        final String name = text("title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(videoInfo);
    }

    @Override
    public long getDuration() throws ParsingException {
        if (getStreamType() == StreamType.LIVE_STREAM) {
            return -1;
        }
        String duration = text("lengthText");
        if (duration == null) {
            duration = videoInfo.getString("lengthSeconds", null);
        }
        return duration == null ? -1 : YoutubeParsingHelper.parseDurationString(duration);
    }

    @Override
    public long getViewCount() throws ParsingException {
        String views = text("viewCountText");
        if (views == null) {
            views = text("shortViewCountText");
        }
        if (views == null) {
            views = text("videoInfo");
        }
        if (views == null) {
            return -1;
        }
        return views.toLowerCase(Locale.ROOT).contains("no views") ? 0 : Utils.mixedNumberWordToLong(views);
    }

    @Override
    public String getUploaderName() {
        for (final String key : BYLINES) {
            final JsonArray runs = JsonUtils.getArray(videoInfo, key + ".runs");
            final String name = runs.isEmpty() ? text(key) : runs.getObject(0).getString("text", null);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public String getUploaderUrl() {
        for (final String key : BYLINES) {
            final Object run = JsonUtils.getArray(videoInfo, key + ".runs").stream().findFirst().orElse(null);
            if (run instanceof JsonObject) {
                final String url = YoutubeParsingHelper.getUrlFromNavigationEndpoint(
                        ((JsonObject) run).getObject("navigationEndpoint"));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    @Override
    public List<Image> getUploaderAvatars() {
        JsonArray avatars = JsonUtils.getArray(videoInfo,
                "channelThumbnailSupportedRenderers.channelThumbnailWithLinkRenderer.thumbnail.thumbnails");
        if (avatars.isEmpty()) {
            avatars = JsonUtils.getArray(videoInfo, "channelThumbnail.thumbnails");
        }
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(avatars);
    }

    @Override
    public boolean isUploaderVerified() {
        return YoutubeParsingHelper.isVerified(videoInfo.getArray("ownerBadges"));
    }

    @Override
    public String getTextualUploadDate() {
        return text("publishedTimeText");
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String textual = getTextualUploadDate();
        // Only publishedTimeText is read here, and a missing TimeAgoParser gives null. The
        // extractor library also dates premieres from upcomingEventData.startTime, which this stub
        // ignores.
        return textual == null || timeAgoParser == null ? null : timeAgoParser.parse(textual);
    }

    @Override
    public String getShortDescription() {
        return text("descriptionSnippet");
    }

    @Override
    public boolean isShortFormContent() {
        return JsonUtils.getObject(videoInfo, "navigationEndpoint").has("reelWatchEndpoint")
                || timeOverlayStyle().equals("SHORTS");
    }
}
