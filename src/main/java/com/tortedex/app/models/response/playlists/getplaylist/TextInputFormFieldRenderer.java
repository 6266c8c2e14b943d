/*
 * Describes a text input form field: a label, a placeholder, a required flag, a character limit, a
 * validation regular expression string and the message for invalid values.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class TextInputFormFieldRenderer{

	@SerializedName("placeholderText")
	private String placeholderText;

	@SerializedName("required")
	private boolean required;

	@SerializedName("invalidValueErrorMessage")
	private InvalidValueErrorMessage invalidValueErrorMessage;

	@SerializedName("label")
	private Label label;

	/**
	 * Because this is a primitive int, a missing key reads as 0 rather than null, so 0 can mean
	 * either no limit given or a limit of zero.
	 */
	@SerializedName("maxCharacterLimit")
	private int maxCharacterLimit;

	/**
	 * Stays an uncompiled string; callers must compile it, for example with
	 * java.util.regex.Pattern, before matching input against it.
	 */
	@SerializedName("validValueRegexp")
	private String validValueRegexp;

	public String getPlaceholderText(){
		return placeholderText;
	}

	public boolean isRequired(){
		return required;
	}

	public InvalidValueErrorMessage getInvalidValueErrorMessage(){
		return invalidValueErrorMessage;
	}

	public Label getLabel(){
		return label;
	}

	public int getMaxCharacterLimit(){
		return maxCharacterLimit;
	}

	public String getValidValueRegexp(){
		return validValueRegexp;
	}
}
