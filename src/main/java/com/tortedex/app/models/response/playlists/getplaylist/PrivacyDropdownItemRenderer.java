/*
 * Describes one privacy choice in the dropdown: a label, a description, an icon, accessibility
 * data, a selected flag and an int32Value number.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PrivacyDropdownItemRenderer{

	@SerializedName("description")
	private Description description;

	/**
	 * Because this is a primitive, a missing key reads as false; its getter is named isIsSelected.
	 */
	@SerializedName("isSelected")
	private boolean isSelected;

	/**
	 * Because this is a primitive int, a missing key reads as 0, which callers cannot tell apart
	 * from an explicit 0.
	 */
	@SerializedName("int32Value")
	private int int32Value;

	@SerializedName("label")
	private Label label;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("icon")
	private Icon icon;

	public Description getDescription(){
		return description;
	}

	public boolean isIsSelected(){
		return isSelected;
	}

	public int getInt32Value(){
		return int32Value;
	}

	public Label getLabel(){
		return label;
	}

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public Icon getIcon(){
		return icon;
	}
}
