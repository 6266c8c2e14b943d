/*
 * Pairs an initial state object with a params string; either is null when its key is missing from
 * the JSON.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class GlobalConfiguration{

	@SerializedName("initialState")
	private InitialState initialState;

	@SerializedName("params")
	private String params;

	public InitialState getInitialState(){
		return initialState;
	}

	public String getParams(){
		return params;
	}
}
