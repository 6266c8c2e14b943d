/*
 * Builds the first page of a channel's live list and fetches later pages. The URL overloads chain
 * downward: the service is resolved from the URL, an extractor is made with the YouTube home link
 * handler and fetched, then the info takes its name and first items from that extractor.
 * getMoreItems makes a fresh extractor and calls only getPage, which needs no prior fetch.
 */
package com.tortedex.app.fragments.channel.live;

import com.tortedex.app.fragments.home.YoutubeHomeLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * Channel live extraction
 */
public final class ChannelLiveInfo extends ListInfo {
	public static ChannelLiveInfo getInfo(String url) throws IOException, ExtractionException {
		var extractorKt = NewPipe.getServiceByUrl(url);
		return getInfo(extractorKt, url);
	}

	public static ChannelLiveInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
		ChannelLiveExtractor extractorKt = new ChannelLiveExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
		extractorKt.fetchPage();
		return getInfo(extractorKt);
	}

	/**
	 * The extractor must already be fetched; getName throws when the header has no title, so no
	 * info is built in that case.
	 */
	public static ChannelLiveInfo getInfo(ChannelLiveExtractor extractorKt) {
		ChannelLiveInfo info = new ChannelLiveInfo(extractorKt.getServiceId(), extractorKt.getLinkHandler(), extractorKt.getName());

		// The library helper receives both the info and the extractor, and its items and next page
		// are copied onto the info.
		ListExtractor.InfoItemsPage itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractorKt);
		info.setRelatedItems(itemsPage.itemsList);
		info.setNextPage(itemsPage.nextPage);
		return info;
	}

	/**
	 * Private, so instances come only from the getInfo factories.
	 */
	private ChannelLiveInfo(int serviceId, ListLinkHandler linkHandlerKt, String name) {
		super(serviceId, linkHandlerKt, name);
	}

	public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url, Page page) throws IOException, ExtractionException {
		return new ChannelLiveExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
	}

}
