/*
 * Loads a channel's live-video list from the browse endpoint and turns it into pages of stream
 * items. onFetchPage posts the channel id and stores the reply in browseResponse, which getName
 * and getInitialPage then read, so the fetch must come first. getPage needs only the Page body and
 * works without a fetch. Both page methods hand the item array to collectStreamsFrom, and
 * getNextPageFrom turns the continuation renderer it returns into a POST body for the next page,
 * or into no page when none was found.
 */
package com.tortedex.app.fragments.channel.live;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelLiveExtractor extends ListExtractor {
	/**
	 * Set only by onFetchPage and null until then, so getName and getInitialPage fail if called
	 * earlier.
	 */
	private JsonObject browseResponse;

	public ChannelLiveExtractor(StreamingService service, ListLinkHandler linkHandler) {
		super(service, linkHandler);
	}

	/**
	 * Resets the collector, then commits each grid or rich-item video and keeps any continuation
	 * renderer; entries with other keys are skipped. For [gridVideoRenderer, richItemRenderer,
	 * continuationItemRenderer] it commits two items and returns the third entry's renderer. With
	 * several continuation entries the last one wins, and with none it returns null.
	 */
	private JsonObject collectStreamsFrom(StreamInfoItemsCollector collector, JsonArray videos, TimeAgoParser timeAgoParser) {
		collector.reset();

		JsonObject continuation = null;
		for (Object o : videos) {
			JsonObject video = (JsonObject) o;
			if (video.containsKey("gridVideoRenderer")) {
				collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("gridVideoRenderer"), timeAgoParser));
			} else if (video.containsKey("richItemRenderer")) {
				// Rich items wrap the video one level deeper, under content.videoRenderer.
				JsonObject videoPrimaryInfoRenderer = video.getObject("richItemRenderer").getObject("content").getObject("videoRenderer");
				collector.commit(new YoutubeStreamInfoItemExtractor(videoPrimaryInfoRenderer, timeAgoParser));
			} else if (video.containsKey("continuationItemRenderer")) {
				continuation = video.getObject("continuationItemRenderer");
			}
		}
		return continuation;
	}

	private Page getNextPageFrom(JsonObject continuations) {
		// A null or empty renderer means the list has ended, so the resulting page carries no next
		// page.
		if (Utils.isNullOrEmpty(continuations)) {
			return null;
		}
		// The token goes into a fresh desktop request body and the API key into the query string;
		// the body is serialized as UTF-8 bytes because Page holds a byte array.
		String continuation = continuations.getObject("continuationEndpoint").getObject("continuationCommand").getString("token", null);
		JsonBuilder json = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(),
			getExtractorContentCountry());
		json.value("continuation", continuation);


		byte[] body = JsonWriter.string(json.done()).getBytes(StandardCharsets.UTF_8);
		return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey() + "&prettyPrint=false", body);
	}

	@Override
	public String getName() {
		// Three header layouts are tried in order, and the page header keeps its text under
		// pageTitle instead of title.
		try {
			JsonObject header = browseResponse.getObject("header");
			String title = null;
			if (header.containsKey("feedTabbedHeaderRenderer")) {
				title = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
			} else if (header.containsKey("c4TabbedHeaderRenderer")) {
				title = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
			} else if (header.containsKey("pageHeaderRenderer")) {
				title = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
			}

			// A header of any other kind, or an empty title, ends in a ParsingException.
			if (title != null && !Utils.isNullOrEmpty(title)) {
				return title;
			} else {
				throw new ParsingException("Could not get live title");
			}
		} catch (Throwable e) {
			// The override declares no checked exceptions, so every failure, including the
			// ParsingException above, is rethrown as is through the generic cast without wrapping.
			throw rethrowUnchecked(e);
		}
	}

	@Override
	public InfoItemsPage getInitialPage() throws IOException, ExtractionException {
		StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
		TimeAgoParser timeAgoParser = getTimeAgoParser();
		JsonObject continuations = null;

		// Takes the first tab that is both marked selected and has content; if no tab qualifies,
		// the stream throws the localized empty-list error.
		JsonObject videoTab = this.browseResponse.getObject("contents").getObject("twoColumnBrowseResultsRenderer").getArray("tabs").stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast).map(ChannelLiveExtractor::getTabRenderer).filter(ChannelLiveExtractor::isSelectedTab).filter(ChannelLiveExtractor::hasContent).findFirst().orElseThrow(ChannelLiveExtractor::emptyLiveVideosError);
		JsonObject content = videoTab.getObject("content");
		if (content != null) {
			JsonObject contents = content.getObject("richGridRenderer");
			// The rich grid's contents hold both the first videos and the continuation entry for
			// the next request.
			continuations = collectStreamsFrom(collector, contents.getArray("contents"), timeAgoParser);
		}

		return new InfoItemsPage(collector, this.getNextPageFrom(continuations));
	}

	@Override
	public InfoItemsPage getPage(final Page page) throws IOException, ExtractionException {
		StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
		TimeAgoParser timeAgoParser = getTimeAgoParser();
		// The stored body already carries the continuation token, so this request needs nothing
		// from browseResponse.
		JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse",
			page.getBody(), getExtractorLocalization());
		// Continuation replies put the new items under the first action's
		// appendContinuationItemsAction rather than inside a tab.
		JsonObject continuations = collectStreamsFrom(collector,
			ajaxJson.getArray("onResponseReceivedActions")
				.getObject(0)
				.getObject("appendContinuationItemsAction")
				.getArray("continuationItems"), timeAgoParser);
		return new InfoItemsPage(collector, this.getNextPageFrom(continuations));
	}

	@Override
	public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
		JsonBuilder builder = ExtractorUtils.prepareDesktopJsonBuilder(this.getExtractorLocalization(),
			getExtractorContentCountry());
		// The channel id is taken from the original URL, and a fixed params value is sent with it.
		builder.value("browseId", AppUtils.getChannelId(getOriginalUrl()));
		builder.value("params", "EgdzdHJlYW1z8gYECgJ6AA%3D%3D");
		byte[] body = JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8);
		this.browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body,
			getExtractorLocalization());
	}

	private static JsonObject getTabRenderer(JsonObject tab) {
		return tab.getObject("tabRenderer");
	}

	private static boolean isSelectedTab(JsonObject tabRenderer) {
		return tabRenderer.getBoolean("selected", Boolean.FALSE);
	}

	private static boolean hasContent(JsonObject tabRenderer) {
		return tabRenderer.containsKey("content");
	}

	private static ParsingException emptyLiveVideosError() {
		// The text comes from the app's string resources, the same one the fragment shows when its
		// list is empty.
		return new ParsingException(App.getAppContext().getString(R.string.channel_live_videos_empty));
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The RuntimeException return type lets callers write throw rethrowUnchecked(e) so the
		// compiler sees that branch end; the method itself never returns.
		throw (T) thrown;
	}

}
