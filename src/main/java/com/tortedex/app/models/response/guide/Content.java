/*
 * Distinct from Contents: this one wraps sectionListRenderer, while Contents wraps
 * twoColumnBrowseResultsRenderer.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Content{

	@SerializedName("sectionListRenderer")
	private SectionListRenderer sectionListRenderer;

	public SectionListRenderer getSectionListRenderer(){
		return sectionListRenderer;
	}
}
