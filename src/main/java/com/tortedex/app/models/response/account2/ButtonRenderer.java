/*
 * Describes one button through accessibility data in two forms, a command, navigation and service
 * endpoints, an icon, text, tooltip, size, style, a tracking string and a disabled flag. Gson
 * fills each field from its annotated key. The back, clear, dismiss, exit, forward and
 * skip-navigation wrappers each hold one instance. Object and string fields stay null when their
 * keys are absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("command")
	private Command command;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	/**
	 * The getter is isIsDisabled because the field name already starts with is; a missing key
	 * reads as false.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("text")
	private Text text;

	/**
	 * Size and style are kept as raw strings, with no check against a fixed set of values.
	 */
	@SerializedName("size")
	private String size;

	@SerializedName("style")
	private String style;

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public Command getCommand(){
		return command;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getTooltip(){
		return tooltip;
	}

	public AccessibilityData getAccessibilityData(){
		return accessibilityData;
	}

	public boolean isIsDisabled(){
		return isDisabled;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public Icon getIcon(){
		return icon;
	}

	public Text getText(){
		return text;
	}

	public String getSize(){
		return size;
	}

	public String getStyle(){
		return style;
	}
}
