/*
 * One entry of an expanded shelf; its video renderer is null when the entry has no videoRenderer
 * key.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("videoRenderer")
	private VideoRenderer videoRenderer;

	public VideoRenderer getVideoRenderer(){
		return videoRenderer;
	}
}
