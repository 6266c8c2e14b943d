/*
 * Wraps one element of DropdownRenderer's entries list around a single
 * PrivacyDropdownItemRenderer; the getter returns null if the element lacks that key.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class EntriesItem{

	@SerializedName("privacyDropdownItemRenderer")
	private PrivacyDropdownItemRenderer privacyDropdownItemRenderer;

	public PrivacyDropdownItemRenderer getPrivacyDropdownItemRenderer(){
		return privacyDropdownItemRenderer;
	}
}
