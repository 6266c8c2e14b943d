// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelLinkHandlerFactory;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a channelRenderer or gridChannelRenderer: channelId, title, thumbnail.thumbnails,
 * subscriberCountText, videoCountText, descriptionSnippet, ownerBadges.
 */
public class YoutubeChannelInfoItemExtractor implements ChannelInfoItemExtractor {
    private final JsonObject channelInfoItem;

    public YoutubeChannelInfoItemExtractor(final JsonObject channelInfoItem) {
        this.channelInfoItem = channelInfoItem;
    }

    private String text(final String key) {
        return YoutubeParsingHelper.getTextFromObject(channelInfoItem.getObject(key), false);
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
    public String getUrl() throws ParsingException {
        final String channelId = channelInfoItem.getString("channelId", null);
        if (channelId == null) {
            throw new ParsingException("Could not get url");
        }
        return YoutubeChannelLinkHandlerFactory.INSTANCE.getUrl(channelId);
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(channelInfoItem);
    }

    @Override
    public long getSubscriberCount() throws ParsingException {
        final String subscribers = text("subscriberCountText");
        // A subscriberCountText that starts with "@" holds the channel's handle. This stub then
        // gives -1, unlike the extractor library, which takes the subscriber count from
        // videoCountText in that layout.
        if (subscribers == null || subscribers.startsWith("@")) {
            return -1;
        }
        return subscribers.toLowerCase(Locale.ROOT).startsWith("no ") ? 0 : Utils.mixedNumberWordToLong(subscribers);
    }

    @Override
    public long getStreamCount() throws ParsingException {
        final String videos = text("videoCountText");
        if (videos == null || videos.toLowerCase(Locale.ROOT).contains("subscriber")) {
            return -1;
        }
        return videos.toLowerCase(Locale.ROOT).startsWith("no ") ? 0 : Utils.mixedNumberWordToLong(videos);
    }

    @Override
    public String getDescription() {
        return text("descriptionSnippet");
    }

    @Override
    public boolean isVerified() {
        return YoutubeParsingHelper.isVerified(channelInfoItem.getArray("ownerBadges"));
    }
}
