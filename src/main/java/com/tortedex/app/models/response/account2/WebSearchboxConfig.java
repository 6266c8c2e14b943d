/*
 * Searchbox settings that Gson reads from a reply: the request language and domain strings plus
 * two flags.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class WebSearchboxConfig{

	@SerializedName("requestLanguage")
	private String requestLanguage;

	@SerializedName("requestDomain")
	private String requestDomain;

	/**
	 * Both booleans default to false when the JSON omits them, so false cannot tell an absent flag
	 * from an off one.
	 */
	@SerializedName("hasOnscreenKeyboard")
	private boolean hasOnscreenKeyboard;

	@SerializedName("focusSearchbox")
	private boolean focusSearchbox;

	public String getRequestLanguage(){
		return requestLanguage;
	}

	public String getRequestDomain(){
		return requestDomain;
	}

	public boolean isHasOnscreenKeyboard(){
		return hasOnscreenKeyboard;
	}

	public boolean isFocusSearchbox(){
		return focusSearchbox;
	}
}
