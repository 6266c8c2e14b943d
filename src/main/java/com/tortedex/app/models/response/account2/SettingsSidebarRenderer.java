/*
 * Holds a sidebar title and its entries, each wrapping a compact link renderer, as Gson reads
 * them.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsSidebarRenderer{

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("title")
	private Title title;

	public List<ItemsItem> getItems(){
		return items;
	}

	public Title getTitle(){
		return title;
	}
}
