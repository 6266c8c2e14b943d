/*
 * Gson fills whichever of the two keys the JSON element carries. Nothing enforces that only one is
 * set, so callers test each getter for null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ContentsItem{

	@SerializedName("backgroundPromoRenderer")
	private BackgroundPromoRenderer backgroundPromoRenderer;

	@SerializedName("itemSectionRenderer")
	private ItemSectionRenderer itemSectionRenderer;

	public BackgroundPromoRenderer getBackgroundPromoRenderer(){
		return backgroundPromoRenderer;
	}

	public ItemSectionRenderer getItemSectionRenderer(){
		return itemSectionRenderer;
	}
}
