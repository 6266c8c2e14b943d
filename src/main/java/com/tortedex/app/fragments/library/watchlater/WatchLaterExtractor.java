/*
 * Extracts the Watch Later list as stream items from the service's internal browse API.
 * onFetchPage must run first: it posts the fixed browse id and stores the response, which
 * getInitialPage then walks to find the video list. Each batch of entries passes through
 * collectStreamsFrom, and getNextPageFrom turns a trailing continuation entry into a Page whose
 * body carries the continuation token. getPage posts such a body, reads the appended continuation
 * items and repeats the same two steps, so paging goes on until a batch ends without a
 * continuation entry.
 */
package com.tortedex.app.fragments.library.watchlater;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.stream.CustomYoutubeStreamInfoItemExtractor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class WatchLaterExtractor extends ListExtractor {
	/**
	 * Set only by onFetchPage, and getInitialPage reads it without a null check.
	 */
	private JsonObject browseResponse;

	public WatchLaterExtractor(StreamingService streamingService, ListLinkHandler linkHandler) {
		super(streamingService, linkHandler);
	}

	private void collectStreamsFrom(StreamInfoItemsCollector collector, JsonArray videos) {
		final TimeAgoParser timeAgoParser = getTimeAgoParser();
		// Entries without playlistVideoRenderer, such as the trailing continuation entry, are
		// skipped, and forEachOrdered keeps the items in list order.
		videos.stream()
				.filter(JsonObject.class::isInstance)
				.map(JsonObject.class::cast)
				.filter(video -> video.containsKey("playlistVideoRenderer"))
				.map(video -> new CustomYoutubeStreamInfoItemExtractor(
						video.getObject("playlistVideoRenderer"),
						timeAgoParser))
				.forEachOrdered(collector::commit);
	}

	private Page getNextPageFrom(JsonArray videos) throws IOException, ExtractionException {
		if (Utils.isNullOrEmpty(videos)) {
			return null;
		}

		// Only the last entry is checked for a continuation. For example, 101 entries ending in a
		// continuationItemRenderer give 100 videos and a next page built from the 101st entry.
		JsonObject continuationItemRendererContainer =
				videos.getObject(videos.size() - 1);
		if (!continuationItemRendererContainer
				.containsKey("continuationItemRenderer")) {
			return null;
		}

		final String continuation = continuationItemRendererContainer
				.getObject("continuationItemRenderer")
				.getObject("continuationEndpoint")
				.getObject("continuationCommand")
				.getString("token", null);
		// The body is the desktop JSON context plus the token, and the Page URL adds the key and
		// turns off pretty printing.
		final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(),
				getExtractorContentCountry())
				.value("continuation", continuation).done())
				.getBytes(StandardCharsets.UTF_8);
		return new Page(
				"https://www.youtube.com/youtubei/v1/browse?key="
						+ ExtractorUtils.getKey() + "&prettyPrint=false", body);
	}

	private static JsonObject getSectionContents(final JsonObject initialData) {
		// Only the first entry of each section's itemSectionRenderer contents is examined.
		return initialData.getObject("itemSectionRenderer")
				.getArray("contents").getObject(0);
	}

	private static boolean isPlaylistVideoList(final JsonObject playlist) {
		return playlist.containsKey("playlistVideoListRenderer") ||
				playlist.containsKey("playlistSegmentRenderer");
	}

	@Override
	public InfoItemsPage getInitialPage() throws IOException, ExtractionException {
		final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(getServiceId());
		JsonObject watchLaterRenderer =  browseResponse.getObject("contents")
				.getObject("twoColumnBrowseResultsRenderer")
				.getArray("tabs").getObject(0)
				.getObject("tabRenderer")
				.getObject("content")
				.getObject("sectionListRenderer")
				.getArray("contents").stream().filter(JsonObject.class::isInstance)
				.map(JsonObject.class::cast)
				.map(WatchLaterExtractor::getSectionContents)
				.filter(WatchLaterExtractor::isPlaylistVideoList)
				.findFirst().orElse(null);
		// A playlistSegmentRenderer match, or no match at all, gives an empty first page with no
		// next page.
		if (watchLaterRenderer != null && watchLaterRenderer.containsKey("playlistVideoListRenderer")) {
			final JsonArray videos = watchLaterRenderer.getObject(
					"playlistVideoListRenderer").getArray("contents");
			collectStreamsFrom(collector, videos);
			return new InfoItemsPage<>(collector, getNextPageFrom(videos));
		} else {
			return new InfoItemsPage<>(collector, null);
		}
	}

	@Override
	public String getName() {
		// The name comes from the app's string resources, not from the response.
		return App.getAppContext().getString(R.string.watch_later);
	}

	@Override
	public InfoItemsPage getPage(Page page) throws IOException, ExtractionException {
		// Only the presence of a URL is checked; the request itself goes to the browse endpoint
		// with the page's body.
		if (page == null || Utils.isNullOrEmpty(page.getUrl())) {
			throw new IllegalArgumentException("Page doesn't contain an URL");
		}
		final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(getServiceId());
		JsonArray videos = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization())
				.getArray("onResponseReceivedActions").getObject(0)
				.getObject("appendContinuationItemsAction")
				.getArray("continuationItems");
		collectStreamsFrom(collector, videos);
		return new InfoItemsPage<>(collector, getNextPageFrom(videos));
	}

	@Override
	public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
		final Localization localization = getExtractorLocalization();
		final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(localization,
				getExtractorContentCountry())
				.value("browseId", "VLWL")
				.done())
				.getBytes(StandardCharsets.UTF_8);
		// The stored response stays until the next fetch, and only getInitialPage reads it.
		this.browseResponse = ExtractorUtils.getJsonPostResponse(
				"browse",
				body,
				localization
		);
	}
}
