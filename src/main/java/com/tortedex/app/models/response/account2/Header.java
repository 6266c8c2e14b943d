/*
 * Wrapper whose one field is an item section header renderer, left null when the JSON lacks that
 * key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Header{

	@SerializedName("itemSectionHeaderRenderer")
	private ItemSectionHeaderRenderer itemSectionHeaderRenderer;

	public ItemSectionHeaderRenderer getItemSectionHeaderRenderer(){
		return itemSectionHeaderRenderer;
	}
}
