/*
 * Adapts one shortsLockupViewModel JSON object to StreamInfoItemExtractor so a
 * StreamInfoItemsCollector can build a stream item from it. The name, thumbnail, URL and view
 * count are read from the object. The duration, stream type, dates, description and uploader
 * fields return fixed values such as -1, NONE, null or empty lists. getViewCount tries several
 * text sources in turn before falling back to -1, and isShortFormContent checks several signals
 * until one decides.
 */
package com.tortedex.app.fragments.channel.shorts;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

import org.schabi.newpipe.extractor.utils.Parser;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Utils;

public class YouTubeShortInfoItemExtractor implements StreamInfoItemExtractor {
    /**
     * The shortsLockupViewModel object; every getter reads paths relative to it.
     */
    private final JsonObject videoInfo;

    public YouTubeShortInfoItemExtractor(JsonObject jsonObject) {
        this.videoInfo = jsonObject;
    }



    private static boolean hasTimeStatusOverlay(JsonObject jsonObject) {
        return jsonObject.containsKey("thumbnailOverlayTimeStatusRenderer");
    }

    private static JsonObject getTimeStatusOverlay(JsonObject jsonObject) {
        return jsonObject.getObject("thumbnailOverlayTimeStatusRenderer");
    }

    @Override
    public long getDuration() {
        // No duration is read; -1 is returned for every item.
        return -1;
    }

    @SneakyThrows
    @Override
    public String getName() {
        // The title is the primary overlay text; an absent or empty value throws, escaping through
        // SneakyThrows.
        String s = videoInfo.getObject("overlayMetadata").getObject("primaryText").getString("content", null);
        if (Utils.isNullOrEmpty(s)) {
            throw new ParsingException("Could not get name");
        }
        return s;
    }

    @Override
    public String getShortDescription() {
        return null;
    }

    @Override
    public StreamType getStreamType() {
        return StreamType.NONE;
    }

    @Override
    public String getTextualUploadDate() {
        return null;
    }

    @Override
    public List<Image> getThumbnails() {
        // Only the first source is used, with width and height -1 and unknown resolution; when
        // there are no sources, an empty list is returned.
        JsonArray sources = videoInfo.getObject("thumbnail").getArray("sources");
        if (!sources.isEmpty()) {
            Image[] imageArr = new Image[1];
            imageArr[0] = new Image(((JsonObject) sources.get(0)).getString("url", null), -1, -1, Image.ResolutionLevel.UNKNOWN);
            return List.of(imageArr);
        }
        return Collections.emptyList();
    }

    @Override
    public DateWrapper getUploadDate() {
        return null;
    }

    @Override
    public List<Image> getUploaderAvatars() {
        return Collections.emptyList();
    }

    @Override
    public String getUploaderName() {
        return null;
    }

    @Override
    public String getUploaderUrl() {
        return null;
    }

    @Override
    public String getUrl() throws ParsingException {
        try {
            // The reel watch endpoint's video id is turned into a stream URL, and any exception
            // while doing so is wrapped in a ParsingException.
            return YoutubeStreamLinkHandlerFactory.INSTANCE.getUrl(videoInfo.getObject("onTap").getObject("innertubeCommand").getObject("reelWatchEndpoint").getString("videoId", null));
        } catch (Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Override
    public long getViewCount() {
        // The secondary overlay text is tried first: text containing "no views" gives 0,
        // "recommended" gives -1, and otherwise all non-digits are stripped, so "1,234 views"
        // becomes 1234. A parse failure falls through to the next source.
        String s = videoInfo.getObject("overlayMetadata").getObject("secondaryText").getString("content", null);
        if (!Utils.isNullOrEmpty(s)) {
            try {
                if (s.toLowerCase().contains("no views")) {
                    return 0;
                }
                if (s.toLowerCase().contains("recommended")) {
                    return -1;
                }
                return Long.parseLong(s.replaceAll("\\D+", ""));
            } catch (Exception e) {
            }
        }
        // getStreamType always returns NONE, so this branch always runs; it takes the number
        // before a trailing " views" in the accessibility label, so "Clip 5,678 views" gives 5678.
        if (getStreamType() != StreamType.LIVE_STREAM) {
            try {
                return Long.parseLong(Utils.removeNonDigitCharacters(Parser.matchGroup(1, "([\\d,]+) views$", videoInfo.getObject("title").getObject("accessibility").getObject("accessibilityData").getString("label", ""))));
            } catch (Exception e2) {
            }
        }
        // The last fallbacks read the first run of videoInfo or shortViewCountText as mixed number
        // words; absent keys or a parse failure give -1.
        try {
            if (videoInfo.containsKey("videoInfo")) {
                return Utils.mixedNumberWordToLong(videoInfo.getObject("videoInfo").getArray("runs").getObject(0).getString("text", null));
            }
            if (videoInfo.containsKey("shortViewCountText")) {
                return Utils.mixedNumberWordToLong(videoInfo.getObject("shortViewCountText").getArray("runs").getObject(0).getString("text", null));
            }
            return -1L;
        } catch (Exception e3) {
            return -1L;
        }
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public boolean isShortFormContent() throws ParsingException {
        try {
            String pageType = videoInfo.getObject("navigationEndpoint").getObject("commandMetadata").getObject("webCommandMetadata").getString("webPageType", null);
            boolean overlayIsShort = true;
            // Signals are checked in order: the page type, a reelWatchEndpoint on
            // navigationEndpoint or on onTap's innertubeCommand, then the first time-status overlay.
            boolean isShort = !Utils.isNullOrEmpty(pageType) && pageType.equals("WEB_PAGE_TYPE_SHORTS");
            if (!isShort) {
                isShort = videoInfo.getObject("navigationEndpoint").containsKey("reelWatchEndpoint")
                        || videoInfo.getObject("onTap").getObject("innertubeCommand").containsKey("reelWatchEndpoint");
            }
            if (!isShort) {
                // Only the first overlay holding a time-status renderer is examined. When one
                // exists it alone decides: true if its style is SHORTS in any letter case or its
                // icon type contains "shorts", otherwise false.
                JsonObject jsonObject = (JsonObject) videoInfo.getArray("thumbnailOverlays").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast).filter(YouTubeShortInfoItemExtractor::hasTimeStatusOverlay).map(YouTubeShortInfoItemExtractor::getTimeStatusOverlay).findFirst().orElse(null);
                if (!Utils.isNullOrEmpty(jsonObject)) {
                    if (!jsonObject.getString("style", "").equalsIgnoreCase("SHORTS") && !jsonObject.getObject("icon").getString("iconType", "").toLowerCase().contains("shorts")) {
                        overlayIsShort = false;
                    }
                    return overlayIsShort;
                }
            }
            return isShort;
        } catch (Exception e) {
            // Any failure while walking these paths is wrapped in a ParsingException instead of
            // counting as not short.
            throw new ParsingException("Could not determine if this is short-form content", e);
        }
    }

    @Override
    public boolean isUploaderVerified() {
        return false;
    }
}
