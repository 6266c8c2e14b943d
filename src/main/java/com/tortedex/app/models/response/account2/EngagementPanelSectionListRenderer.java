/*
 * Pairs a content object, which has loading and section list slots, with an identifier; each is
 * null when its key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelSectionListRenderer{

	@SerializedName("content")
	private Content content;

	@SerializedName("identifier")
	private Identifier identifier;

	public Content getContent(){
		return content;
	}

	public Identifier getIdentifier(){
		return identifier;
	}
}
