/*
 * Wraps the TextInputFormFieldRenderer found under AddToPlaylistCreateRenderer's nameInput key;
 * null when the JSON lacks it.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class NameInput{

	@SerializedName("textInputFormFieldRenderer")
	private TextInputFormFieldRenderer textInputFormFieldRenderer;

	public TextInputFormFieldRenderer getTextInputFormFieldRenderer(){
		return textInputFormFieldRenderer;
	}
}
