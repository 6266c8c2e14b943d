/*
 * Gson target with four opaque strings and an Overlay object. The strings are stored exactly as
 * the JSON gives them, and this class does not decode params or playerParams.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelWatchEndpoint{

	@SerializedName("sequenceProvider")
	private String sequenceProvider;

	@SerializedName("overlay")
	private Overlay overlay;

	@SerializedName("params")
	private String params;

	@SerializedName("inputType")
	private String inputType;

	@SerializedName("playerParams")
	private String playerParams;

	public String getSequenceProvider(){
		return sequenceProvider;
	}

	public Overlay getOverlay(){
		return overlay;
	}

	public String getParams(){
		return params;
	}

	public String getInputType(){
		return inputType;
	}

	public String getPlayerParams(){
		return playerParams;
	}
}
