/*
 * Wraps one entry of an items array whose only content is a compact link renderer, read by Gson
 * from compactLinkRenderer.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

	@SerializedName("compactLinkRenderer")
	private CompactLinkRenderer compactLinkRenderer;

	public CompactLinkRenderer getCompactLinkRenderer() {
		return compactLinkRenderer;
	}
}
