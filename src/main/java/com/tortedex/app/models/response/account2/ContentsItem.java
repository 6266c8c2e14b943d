/*
 * One entry of a contents list, with slots for item section, page introduction and settings
 * options renderers. Gson sets only the slots whose keys appear and leaves the rest null, so a
 * caller tests each getter to find what the entry carries.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentsItem{

	@SerializedName("itemSectionRenderer")
	private ItemSectionRenderer itemSectionRenderer;

	@SerializedName("pageIntroductionRenderer")
	private PageIntroductionRenderer pageIntroductionRenderer;

	@SerializedName("settingsOptionsRenderer")
	private SettingsOptionsRenderer settingsOptionsRenderer;
	public ItemSectionRenderer getItemSectionRenderer(){
		return itemSectionRenderer;
	}

	public PageIntroductionRenderer getPageIntroductionRenderer(){
		return pageIntroductionRenderer;
	}

	public SettingsOptionsRenderer getSettingsOptionsRenderer(){
		return settingsOptionsRenderer;
	}
}
