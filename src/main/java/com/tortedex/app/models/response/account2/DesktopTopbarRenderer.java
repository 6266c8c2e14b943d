/*
 * Gson target for a top bar description. Each nested part is mapped to its own class, and the
 * tracking and country strings are kept as plain text. Every field stays null when its key is
 * missing, so callers must check each part before using it.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class DesktopTopbarRenderer{

	/**
	 * The JSON key names must match the serialized names exactly. A renamed key leaves its field
	 * null without any error.
	 */
	@SerializedName("logo")
	private Logo logo;

	@SerializedName("searchbox")
	private Searchbox searchbox;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("countryCode")
	private String countryCode;

	@SerializedName("hotkeyDialog")
	private HotkeyDialog hotkeyDialog;

	@SerializedName("backButton")
	private BackButton backButton;

	@SerializedName("forwardButton")
	private ForwardButton forwardButton;

	@SerializedName("a11ySkipNavigationButton")
	private A11ySkipNavigationButton a11ySkipNavigationButton;

	public Logo getLogo(){
		return logo;
	}

	public Searchbox getSearchbox(){
		return searchbox;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getCountryCode(){
		return countryCode;
	}

	public HotkeyDialog getHotkeyDialog(){
		return hotkeyDialog;
	}

	public BackButton getBackButton(){
		return backButton;
	}

	public ForwardButton getForwardButton(){
		return forwardButton;
	}

	public A11ySkipNavigationButton getA11ySkipNavigationButton(){
		return a11ySkipNavigationButton;
	}
}
