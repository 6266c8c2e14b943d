/*
 * Single-field wrapper around webCommandMetadata, shared by Command, Endpoint, MenuRequest,
 * NavigationEndpoint and NextEndpoint.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{

	@SerializedName("webCommandMetadata")
	private WebCommandMetadata webCommandMetadata;

	public WebCommandMetadata getWebCommandMetadata(){
		return webCommandMetadata;
	}
}
