/*
 * Maps a top bar menu button: accessibility data, an icon, a menu request object, and style,
 * tooltip and tracking strings.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TopbarMenuButtonRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("menuRequest")
	private MenuRequest menuRequest;

	/**
	 * The style here is a plain string, not the Style type in this package, so Gson fails to parse
	 * the response if this key holds an object.
	 */
	@SerializedName("style")
	private String style;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public Icon getIcon() {
		return icon;
	}

	public MenuRequest getMenuRequest() {
		return menuRequest;
	}

	public String getStyle() {
		return style;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
