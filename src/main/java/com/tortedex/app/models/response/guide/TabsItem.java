/*
 * Wraps one tab list entry around its tab renderer, which is null when its key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TabsItem{

	@SerializedName("tabRenderer")
	private TabRenderer tabRenderer;

	public TabRenderer getTabRenderer() {
		return tabRenderer;
	}
}
