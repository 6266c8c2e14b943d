/*
 * Has slots for a loading renderer and a section list renderer; whichever key the JSON omits stays
 * null, so callers test both getters.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Content{

	@SerializedName("contentLoadingRenderer")
	private ContentLoadingRenderer contentLoadingRenderer;

	@SerializedName("sectionListRenderer")
	private SectionListRenderer sectionListRenderer;

	public ContentLoadingRenderer getContentLoadingRenderer(){
		return contentLoadingRenderer;
	}

	public SectionListRenderer getSectionListRenderer(){
		return sectionListRenderer;
	}
}
