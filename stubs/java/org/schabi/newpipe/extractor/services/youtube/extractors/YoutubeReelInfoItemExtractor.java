// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Utils;

/** Reads a reelItemRenderer (a short): videoId, headline, thumbnail.thumbnails, viewCountText. */
public class YoutubeReelInfoItemExtractor implements StreamInfoItemExtractor {
    private final JsonObject reelInfo;

    public YoutubeReelInfoItemExtractor(final JsonObject reelInfo) {
        this.reelInfo = reelInfo;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(reelInfo.getObject("headline"), false);
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = reelInfo.getString("videoId", null);
        if (videoId == null) {
            throw new ParsingException("Could not get url");
        }
        return YoutubeStreamLinkHandlerFactory.INSTANCE.getUrl(videoId);
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(reelInfo);
    }

    @Override
    public StreamType getStreamType() {
        return StreamType.VIDEO_STREAM;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public long getDuration() {
        return -1;
    }

    @Override
    public long getViewCount() throws ParsingException {
        final String views = YoutubeParsingHelper.getTextFromObject(reelInfo.getObject("viewCountText"), false);
        if (views == null) {
            return -1;
        }
        return views.toLowerCase(Locale.ROOT).contains("no views") ? 0 : Utils.mixedNumberWordToLong(views);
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
    public List<Image> getUploaderAvatars() {
        return Collections.emptyList();
    }

    @Override
    public boolean isUploaderVerified() {
        return false;
    }

    @Override
    public String getTextualUploadDate() {
        return null;
    }

    @Override
    public DateWrapper getUploadDate() {
        return null;
    }

    @Override
    public String getShortDescription() {
        return null;
    }

    @Override
    public boolean isShortFormContent() {
        return true;
    }
}
