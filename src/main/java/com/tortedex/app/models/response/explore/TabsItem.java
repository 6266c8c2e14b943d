/*
 * Wraps one tab in the tabs list; the renderer is null when the JSON entry has no tabRenderer key.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class TabsItem{

	@SerializedName("tabRenderer")
	private TabRenderer tabRenderer;

	public TabRenderer getTabRenderer(){
		return tabRenderer;
	}
}
