/*
 * Gson wrapper holding one nested web command metadata object, which is null when the key is
 * absent.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{

	@SerializedName("webCommandMetadata")
	private WebCommandMetadata webCommandMetadata;

	public WebCommandMetadata getWebCommandMetadata(){
		return webCommandMetadata;
	}
}
