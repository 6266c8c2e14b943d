/*
 * Adapts a JSON item to a Consumer that turns it into stream info items and commits them into one
 * collector, with one TimeAgoParser for dates. The collector and parser are fixed at construction,
 * so every object accepted by one instance lands in the same collector. The lambdaId picks the
 * conversion. Ids 0 and 1 both go through HistoryExtractor.collectItem, and id 2 goes through
 * PrivatePlaylistExtractor.collectStream. Id 3 unwraps playlist or reel wrappers, and any other id
 * wraps the object directly as a stream item.
 */
package com.tortedex.app.fragments.library.history;

import com.grack.nanojson.JsonObject;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistExtractor;

import java.util.function.Consumer;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeReelInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

public final class HistoryExtractor$$ExternalSyntheticLambda0 implements Consumer {
    /**
     * Chosen once at construction and read on every accept call to pick the switch branch; ids 0
     * and 1 behave identically, as do 4 and any unlisted value.
     */
    public final int lambdaId;
    public final StreamInfoItemsCollector collector;
    public final TimeAgoParser parser;

    /**
     * The id comes last in the argument list but is stored first; callers must pass collector,
     * parser, id in that order.
     */
    public HistoryExtractor$$ExternalSyntheticLambda0(StreamInfoItemsCollector streamInfoItemsCollector, TimeAgoParser timeAgoParser, int i) {
        this.lambdaId = i;
        this.collector = streamInfoItemsCollector;
        this.parser = timeAgoParser;
    }

    /**
     * Every branch casts the argument to JsonObject, so anything else fails with
     * ClassCastException before a commit.
     */
    public final void accept(Object obj) {
        StreamInfoItemsCollector streamInfoItemsCollector = this.collector;
        TimeAgoParser timeAgoParser = this.parser;
        switch (this.lambdaId) {
            case 0:
                HistoryExtractor.collectItem(streamInfoItemsCollector, timeAgoParser, (JsonObject) obj);
                return;
            case 1:
                HistoryExtractor.collectItem(streamInfoItemsCollector, timeAgoParser, (JsonObject) obj);
                return;
            case 2:
                PrivatePlaylistExtractor.collectStream(streamInfoItemsCollector, timeAgoParser, (JsonObject) obj);
                return;
            case 3:
                // A playlistVideoRenderer key takes priority even if richItemRenderer is also
                // present. A reel is committed only when the path richItemRenderer, then content,
                // then reelItemRenderer exists in full. Any other shape is silently skipped.
                JsonObject jsonObject = (JsonObject) obj;
                if (jsonObject.containsKey("playlistVideoRenderer")) {
                    streamInfoItemsCollector.commit(new YoutubeStreamInfoItemExtractor(jsonObject.getObject("playlistVideoRenderer"), timeAgoParser));
                } else if (jsonObject.containsKey("richItemRenderer")) {
                    JsonObject object = jsonObject.getObject("richItemRenderer");
                    if (object.containsKey("content")) {
                        JsonObject object2 = object.getObject("content");
                        if (object2.containsKey("reelItemRenderer")) {
                            // Reels are built without the time parser, unlike the video branches.
                            streamInfoItemsCollector.commit(new YoutubeReelInfoItemExtractor(object2.getObject("reelItemRenderer")));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                streamInfoItemsCollector.commit(new YoutubeStreamInfoItemExtractor((JsonObject) obj, timeAgoParser));
                return;
            // Any id outside 0 to 3 falls here and does the same as case 4.
            default:
                streamInfoItemsCollector.commit(new YoutubeStreamInfoItemExtractor((JsonObject) obj, timeAgoParser));
                return;
        }
    }
}
