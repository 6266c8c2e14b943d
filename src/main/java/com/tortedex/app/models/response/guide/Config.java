/*
 * Wraps webSearchboxConfig, reached from FusionSearchboxRenderer through its config key; it is
 * null when absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Config{

	@SerializedName("webSearchboxConfig")
	private WebSearchboxConfig webSearchboxConfig;

	public WebSearchboxConfig getWebSearchboxConfig(){
		return webSearchboxConfig;
	}
}
