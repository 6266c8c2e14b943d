/*
 * One video entry of a shelf, mapped by Gson: its id, its thumbnail, the channel thumbnail and
 * five display texts. Each text is a Text object, so any of title, owner, length, view count or
 * published time may arrive as runs or as simpleText, and any of them is null when the reply
 * leaves it out.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class VideoRenderer{

	@SerializedName("videoId")
	private String videoId;

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("title")
	private Text title;

	@SerializedName("ownerText")
	private Text ownerText;

	@SerializedName("lengthText")
	private Text lengthText;

	@SerializedName("viewCountText")
	private Text viewCountText;

	@SerializedName("publishedTimeText")
	private Text publishedTimeText;

	@SerializedName("channelThumbnailSupportedRenderers")
	private ChannelThumbnailSupportedRenderers channelThumbnailSupportedRenderers;

	public String getVideoId(){
		return videoId;
	}

	public Thumbnail getThumbnail(){
		return thumbnail;
	}

	public Text getTitle(){
		return title;
	}

	public Text getOwnerText(){
		return ownerText;
	}

	public Text getLengthText(){
		return lengthText;
	}

	public Text getViewCountText(){
		return viewCountText;
	}

	public Text getPublishedTimeText(){
		return publishedTimeText;
	}

	public ChannelThumbnailSupportedRenderers getChannelThumbnailSupportedRenderers(){
		return channelThumbnailSupportedRenderers;
	}
}
