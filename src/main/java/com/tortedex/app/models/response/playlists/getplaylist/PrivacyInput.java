/*
 * Wraps the DropdownRenderer under AddToPlaylistCreateRenderer's privacyInput key; the getter
 * returns null if absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PrivacyInput{

	@SerializedName("dropdownRenderer")
	private DropdownRenderer dropdownRenderer;

	public DropdownRenderer getDropdownRenderer(){
		return dropdownRenderer;
	}
}
