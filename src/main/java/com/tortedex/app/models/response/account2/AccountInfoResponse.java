/*
 * Top-level shape of an account-info response: contents, response context, sidebar, top bar and a
 * tracking string, each filled by Gson from its annotated key. Any part the JSON omits reads as
 * null, so a caller walking down from getContents checks each level before going deeper.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class AccountInfoResponse{

	@SerializedName("contents")
	private Contents contents;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("sidebar")
	private Sidebar sidebar;

	@SerializedName("topbar")
	private Topbar topbar;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Contents getContents(){
		return contents;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public Sidebar getSidebar(){
		return sidebar;
	}

	public Topbar getTopbar(){
		return topbar;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
