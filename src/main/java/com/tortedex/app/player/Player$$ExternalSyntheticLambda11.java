/*
 * Implements java.util.function.Consumer for callbacks that need two captured values plus the
 * element being consumed, with the branch picked by the constructor's id. Several branches gather
 * results into a captured list or collector: SoundCloud tracks or their ids, audio streams built
 * from transcoding JSON, channel tab link handlers, and music search items. Others delegate to
 * Player or DownloaderImpl helpers or copy PrettyTime formats into a map. accept returns nothing,
 * so its effects are mutations of captured objects or delegated calls. A caught exception leaves
 * those objects unchanged for that element.
 */
package com.tortedex.app.player;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.download.DownloaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import okhttp3.Request;

import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.TimeFormat;
import org.ocpsoft.prettytime.TimeUnit;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamKioskExtractor;
import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor;
import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicArtistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeShowRendererInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelTabLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.Stream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public final /* synthetic */ class Player$$ExternalSyntheticLambda11 implements Consumer {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ int $r8$classId;

    /**
     * Argument order is id, then the two captured values; the types f$0 and f$1 must have depend
     * on that id, and a mismatch surfaces only as a ClassCastException when accept runs.
     */
    public /* synthetic */ Player$$ExternalSyntheticLambda11(int i, Object firstCaptured, Object secondCaptured) {
        this.$r8$classId = i;
        this.f$0 = firstCaptured;
        this.f$1 = secondCaptured;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Player.$r8$lambda$cG3qd_3Bdlm2mU8zBndwiCvGfe0((Player) this.f$0, (StreamInfo) this.f$1, (StreamInfo) obj);
                return;
            case 1:
                DownloaderImpl.$r8$lambda$JNmA81o4a2SXY9u2vhEOZ3zaCqE((Request.Builder) this.f$0, (String) this.f$1, (String) obj);
                return;
            case 2:
                PrettyTime prettyTime = (PrettyTime) this.f$0;
                Map map = (Map) this.f$1;
                TimeUnit timeUnit = (TimeUnit) obj;
                // Keys by the unit's string form, so two units with the same toString output
                // overwrite each other and the last one consumed wins.
                map.put(timeUnit.toString(), (TimeFormat) prettyTime.units.get(timeUnit));
                return;
            case 3:
                StreamInfoItemsCollector streamInfoItemsCollector = (StreamInfoItemsCollector) this.f$0;
                List list = (List) this.f$1;
                JsonObject jsonObject = (JsonObject) obj;
                // An entry with a title is committed as a stream item at once; any other entry is
                // recorded only by its numeric id in the captured list.
                if (jsonObject.containsKey("title")) {
                    streamInfoItemsCollector.commit(new SoundcloudStreamInfoItemExtractor(jsonObject));
                    return;
                } else {
                    // Zero-pads the id to ten digits, so id 42 becomes "0000000042" and an entry
                    // with no id becomes "0000000000".
                    list.add(String.format("%010d", new Object[]{Integer.valueOf(jsonObject.getInt("id", 0))}));
                    return;
                }
            case 4:
                SoundcloudStreamExtractor soundcloudStreamExtractor = (SoundcloudStreamExtractor) this.f$0;
                List list2 = (List) this.f$1;
                JsonObject jsonObject2 = (JsonObject) obj;
                String string = jsonObject2.getString("url", null);
                // Transcodings without a URL are skipped without adding anything.
                if (!Utils.isNullOrEmpty(string)) {
                    // Extraction or I/O failures while resolving the transcoding are swallowed,
                    // leaving the captured list unchanged for this entry.
                    try {
                        // A missing preset defaults to a single space, which contains neither mp3
                        // nor opus and so ends in the early return below.
                        String string2 = jsonObject2.getString("preset", " ");
                        String string3 = jsonObject2.getObject("format").getString("protocol", null);
                        // Encrypted protocols are skipped; hls maps to HLS and every other
                        // protocol is treated as progressive HTTP unless the opus branch overrides
                        // it.
                        if (!string3.contains("encrypted")) {
                            DeliveryMethod deliveryMethod = string3.equals("hls") ? DeliveryMethod.HLS : DeliveryMethod.PROGRESSIVE_HTTP;
                            String transcodingUrl = soundcloudStreamExtractor.getTranscodingUrl(string);
                            MediaFormat mediaFormat;
                            int averageBitrate;
                            // The preset decides format and bitrate: one containing mp3 gives MP3
                            // at 128, and one containing opus gives OPUS at 64. For example,
                            // preset opus_0_0 with protocol progressive still ends up HLS. Any
                            // other preset returns without adding a stream.
                            if (string2.contains("mp3")) {
                                mediaFormat = MediaFormat.MP3;
                                averageBitrate = 128;
                            } else if (string2.contains("opus")) {
                                // opus presets are always delivered over HLS
                                mediaFormat = MediaFormat.OPUS;
                                averageBitrate = 64;
                                deliveryMethod = DeliveryMethod.HLS;
                            } else {
                                return;
                            }
                            // This exception is not among those caught below, so a null
                            // transcoding URL propagates out of accept instead of just skipping
                            // the entry.
                            if (transcodingUrl == null) {
                                throw new IllegalStateException("The content of the audio stream has been not set or is null. Please specify a non-null one with setContent.");
                            }
                            AudioStream audioStream = new AudioStream(string2, transcodingUrl, true, mediaFormat, deliveryMethod, averageBitrate,
                                    null, null, null, null, null, null);
                            // Keeps the list free of an equivalent stream when two transcodings
                            // resolve to similar audio.
                            if (!Stream.containSimilarStream(list2, audioStream)) {
                                list2.add(audioStream);
                            }
                        }
                    } catch (ExtractionException | IOException e) {
                    }
                }
                return;
            case 5:
                try {
                    // Builds a link handler for the captured extractor's channel with one content
                    // filter and an empty sort filter, appends it to the captured list, and drops
                    // the tab if parsing fails.
                    ListLinkHandlerFactory listLinkHandlerFactory = YoutubeChannelTabLinkHandlerFactory.INSTANCE;
                    ArrayList<String> contentFilters = new ArrayList<>(1);
                    // The consumed string becomes the single content filter; a null string throws
                    // NullPointerException here, which the ParsingException handler does not
                    // catch.
                    contentFilters.add(Objects.requireNonNull((String) obj));
                    ((List) this.f$1).add(listLinkHandlerFactory.fromQuery(((YoutubeChannelExtractor) this.f$0).channelId, Collections.unmodifiableList(contentFilters), ""));
                    return;
                } catch (ParsingException e3) {
                    return;
                }
            default:
                String str4 = (String) this.f$0;
                MultiInfoItemsCollector multiInfoItemsCollector = (MultiInfoItemsCollector) this.f$1;
                JsonObject jsonObject3 = (JsonObject) obj;
                // Greyed-out items are dropped before any other JSON is read.
                if (!jsonObject3.getString("musicItemRendererDisplayPolicy", "").equals("MUSIC_ITEM_RENDERER_DISPLAY_POLICY_GREY_OUT")) {
                    // Text runs come from the second flex column, index 1; this lookup runs for
                    // every item that is not greyed out, even when the tab name below matches no
                    // case.
                    JsonArray array = jsonObject3.getArray("flexColumns").getObject(1).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs");
                    int i2;
                    // Maps the captured tab name to a small index. Playlists and albums share one
                    // extractor, and songs and videos share another. An unknown name gives -1 and
                    // commits nothing.
                    switch (str4) {
                        case "music_playlists":
                            i2 = 0;
                            break;
                        case "music_artists":
                            i2 = 1;
                            break;
                        case "music_albums":
                            i2 = 2;
                            break;
                        case "music_songs":
                            i2 = 3;
                            break;
                        case "music_videos":
                            i2 = 4;
                            break;
                        default:
                            i2 = -1;
                            break;
                    }
                    switch (i2) {
                        case 0:
                        case 2:
                            multiInfoItemsCollector.commit(new YoutubeShowRendererInfoItemExtractor(jsonObject3, array, str4));
                            return;
                        case 1:
                            // The artist extractor receives neither the runs nor the tab name,
                            // only a 0 and the item JSON.
                            multiInfoItemsCollector.commit(new YoutubeMusicArtistInfoItemExtractor(0, jsonObject3));
                            return;
                        case 3:
                        case 4:
                            multiInfoItemsCollector.commit(new MediaCCCLiveStreamKioskExtractor(jsonObject3, array, str4));
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
