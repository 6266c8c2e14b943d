/*
 * Describes where a click leads: Gson fills whichever endpoint objects the JSON holds (URL,
 * browse, upload or channel creation) and leaves the rest null. Callers choose the case by
 * checking which getter returns non-null. Command metadata and a click-tracking string sit
 * alongside, and nothing here stops more than one endpoint from being set.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("uploadEndpoint")
	private UploadEndpoint uploadEndpoint;

	@SerializedName("createChannelEndpoint")
	private CreateChannelEndpoint createChannelEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	public BrowseEndpoint getBrowseEndpoint() {
		return browseEndpoint;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public CreateChannelEndpoint getCreateChannelEndpoint() {
		return createChannelEndpoint;
	}

	public UploadEndpoint getUploadEndpoint() {
		return uploadEndpoint;
	}

	public UrlEndpoint getUrlEndpoint() {
		return urlEndpoint;
	}
}
