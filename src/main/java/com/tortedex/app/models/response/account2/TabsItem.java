/*
 * Wraps one tab renderer that Gson reads from the tabRenderer key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TabsItem{

	@SerializedName("tabRenderer")
	private TabRenderer tabRenderer;

	public TabRenderer getTabRenderer(){
		return tabRenderer;
	}
}
