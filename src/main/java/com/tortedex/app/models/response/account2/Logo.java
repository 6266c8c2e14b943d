/*
 * Wraps the top-bar logo renderer that Gson reads from the topbarLogoRenderer key; it is null if
 * the key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Logo {

	@SerializedName("topbarLogoRenderer")
	private TopbarLogoRenderer topbarLogoRenderer;

	public TopbarLogoRenderer getTopbarLogoRenderer() {
		return topbarLogoRenderer;
	}
}
