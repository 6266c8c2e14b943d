/*
 * Holds a top-bar button with an icon badge as Gson reads it from JSON: accessibility data, icon,
 * badge key, click action, tooltip and tracking string. The class has no setters, so its values
 * come only from deserialization.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeTopbarButtonRenderer {

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("iconBadgeEntityKey")
	private String iconBadgeEntityKey;

	/**
	 * Null when the JSON has no onClick key, so check it before calling its getters.
	 */
	@SerializedName("onClick")
	private OnClick onClick;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("trackingParams")
	private String trackingParams;

	public AccessibilityData getAccessibilityData() {
		return accessibilityData;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getIconBadgeEntityKey() {
		return iconBadgeEntityKey;
	}

	public OnClick getOnClick() {
		return onClick;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
