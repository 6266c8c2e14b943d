/*
 * Models the notification button in the top bar as Gson reads it: icon, style, tooltip, a count, a
 * menu request, an unseen-count endpoint object, handler strings and accessibility data. The class
 * has no setters, so every value comes from the JSON.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationTopbarButtonRenderer {

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("menuRequest")
	private MenuRequest menuRequest;

	@SerializedName("style")
	private String style;

	@SerializedName("updateUnseenCountEndpoint")
	private UpdateUnseenCountEndpoint updateUnseenCountEndpoint;

	/**
	 * A primitive int, so a missing key reads as 0; Gson throws when the JSON value here cannot be
	 * read as an integer.
	 */
	@SerializedName("notificationCount")
	private int notificationCount;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("tooltip")
	private String tooltip;

	/**
	 * Kept as raw strings; Gson leaves the list null when the key is absent, and the getter
	 * returns this same list, not a copy.
	 */
	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public List<String> getHandlerDatas() {
		return handlerDatas;
	}

	public Icon getIcon() {
		return icon;
	}

	public MenuRequest getMenuRequest() {
		return menuRequest;
	}

	public int getNotificationCount() {
		return notificationCount;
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

	public UpdateUnseenCountEndpoint getUpdateUnseenCountEndpoint() {
		return updateUnseenCountEndpoint;
	}
}
