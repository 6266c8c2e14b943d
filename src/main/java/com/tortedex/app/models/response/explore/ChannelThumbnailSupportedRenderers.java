/*
 * Wrapper in a video entry that Gson fills with the channel thumbnail renderer; the getter returns
 * null when the reply carries none.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class ChannelThumbnailSupportedRenderers{

	@SerializedName("channelThumbnailWithLinkRenderer")
	private ChannelThumbnailWithLinkRenderer channelThumbnailWithLinkRenderer;

	public ChannelThumbnailWithLinkRenderer getChannelThumbnailWithLinkRenderer(){
		return channelThumbnailWithLinkRenderer;
	}
}
