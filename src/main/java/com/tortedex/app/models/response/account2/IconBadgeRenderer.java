/*
 * Holds an icon badge object read by Gson: each private field is filled from the JSON key named in
 * its SerializedName annotation, and the getters only read it back.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeRenderer {

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("iconBadgeEntityKey")
	private String iconBadgeEntityKey;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Icon getIcon() {
		return icon;
	}

	public String getIconBadgeEntityKey() {
		return iconBadgeEntityKey;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
