/*
 * Wraps the list of relevant state tag entries that the response context refers to; the list is
 * null when its key is missing.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateTags{

	@SerializedName("relevantStateTags")
	private List<RelevantStateTagsItem> relevantStateTags;

	public List<RelevantStateTagsItem> getRelevantStateTags() {
		return relevantStateTags;
	}
}
