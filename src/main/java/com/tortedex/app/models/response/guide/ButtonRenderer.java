/*
 * Button description that Gson reads from a guide reply: style and size strings, label text, icon,
 * two endpoints, tooltip, tracking string and accessibility data. Both a navigation endpoint and a
 * service endpoint can be mapped, and each stays null when the JSON leaves it out.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("style")
	private String style;

	@SerializedName("size")
	private String size;

	/**
	 * Gson binds fields by serialized name, so the isDisabled key lands here; an absent key reads
	 * as false.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("text")
	private Text text;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("accessibilityData")
	private Accessibility accessibilityData;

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

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public String getTooltip(){
		return tooltip;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public Accessibility getAccessibilityData(){
		return accessibilityData;
	}
}
