/*
 * Holds only the web searchbox config object and serves as the config field of the search box
 * renderer.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Config{

	@SerializedName("webSearchboxConfig")
	private WebSearchboxConfig webSearchboxConfig;

	public WebSearchboxConfig getWebSearchboxConfig(){
		return webSearchboxConfig;
	}
}
