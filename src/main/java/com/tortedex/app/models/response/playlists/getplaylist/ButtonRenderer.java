/*
 * Button description from the playlist reply: style, size, text, icon, one service endpoint,
 * accessibility and a tracking string. Unlike the guide ButtonRenderer, it maps no navigation
 * endpoint or tooltip, and its accessibility sits under the accessibility key.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("style")
	private String style;

	@SerializedName("size")
	private String size;

	/**
	 * Gson matches the isDisabled key by its serialized name; an absent key reads as false.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("text")
	private Text text;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("trackingParams")
	private String trackingParams;

	public String getStyle(){
		return style;
	}

	public String getSize(){
		return size;
	}

	public boolean isIsDisabled(){
		return isDisabled;
	}

	public Text getText(){
		return text;
	}

	public Icon getIcon(){
		return icon;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
