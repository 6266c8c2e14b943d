/*
 * Gson-bound holder grouping body text, a title, an icon, a style, a button wrapper and a
 * trackingParams string. Each field is set reflectively from its matching JSON key and has no
 * setter, so any missing key makes its getter return null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class BackgroundPromoRenderer{

	@SerializedName("bodyText")
	private BodyText bodyText;

	@SerializedName("ctaButton")
	private CtaButton ctaButton;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("style")
	private Style style;

	@SerializedName("title")
	private Title title;

	@SerializedName("trackingParams")
	private String trackingParams;

	public BodyText getBodyText(){
		return bodyText;
	}

	public CtaButton getCtaButton(){
		return ctaButton;
	}

	public Icon getIcon(){
		return icon;
	}

	public Style getStyle(){
		return style;
	}

	public Title getTitle(){
		return title;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
