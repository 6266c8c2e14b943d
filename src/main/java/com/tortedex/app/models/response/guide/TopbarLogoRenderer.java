/*
 * Maps the top bar logo: its endpoint, icon image, tooltip text, an override key string and a
 * tracking string.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TopbarLogoRenderer{

	@SerializedName("endpoint")
	private Endpoint endpoint;

	@SerializedName("iconImage")
	private IconImage iconImage;

	/**
	 * Kept as a raw string; nothing here parses or checks it.
	 */
	@SerializedName("overrideEntityKey")
	private String overrideEntityKey;

	/**
	 * The tooltip here is a nested object, unlike the plain string tooltip in the menu button
	 * renderer.
	 */
	@SerializedName("tooltipText")
	private TooltipText tooltipText;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Endpoint getEndpoint() {
		return endpoint;
	}

	public IconImage getIconImage() {
		return iconImage;
	}

	public String getOverrideEntityKey() {
		return overrideEntityKey;
	}

	public TooltipText getTooltipText() {
		return tooltipText;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
