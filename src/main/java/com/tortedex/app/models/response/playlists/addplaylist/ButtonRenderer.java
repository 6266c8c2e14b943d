/*
 * Gson model of a button's renderer: its command, label text, styling strings and disabled flag.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("command")
	private Command command;

	/**
	 * This is a primitive, so a missing isDisabled key reads as false. Gson matches the annotation
	 * key, not the isIsDisabled getter name.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("size")
	private String size;

	@SerializedName("style")
	private String style;

	@SerializedName("text")
	private Text text;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Command getCommand(){
		return command;
	}

	public String getSize(){
		return size;
	}

	public String getStyle(){
		return style;
	}

	public Text getText(){
		return text;
	}

	public boolean isIsDisabled(){
		return isDisabled;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
