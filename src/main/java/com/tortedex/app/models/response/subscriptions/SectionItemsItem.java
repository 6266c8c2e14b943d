/*
 * Element of a collapsible section's sectionItems. Gson sets whichever of
 * guideDownloadsEntryRenderer and guideEntryRenderer the JSON element contains and leaves absent
 * ones null, so readers test both.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SectionItemsItem{

	@SerializedName("guideDownloadsEntryRenderer")
	private GuideDownloadsEntryRenderer guideDownloadsEntryRenderer;

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideDownloadsEntryRenderer getGuideDownloadsEntryRenderer(){
		return guideDownloadsEntryRenderer;
	}

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
