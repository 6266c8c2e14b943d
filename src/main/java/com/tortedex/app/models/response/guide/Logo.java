/*
 * Wraps topbarLogoRenderer, filled by Gson from the same-named key; the getter returns null when
 * it is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Logo{

	@SerializedName("topbarLogoRenderer")
	private TopbarLogoRenderer topbarLogoRenderer;

	public TopbarLogoRenderer getTopbarLogoRenderer(){
		return topbarLogoRenderer;
	}
}
