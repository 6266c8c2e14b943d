/*
 * Holds the one string Gson reads from a JSON object's "label" key, or null when that key is
 * absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class AccessibilityData{

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
