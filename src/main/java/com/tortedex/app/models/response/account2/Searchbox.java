/*
 * Wraps the fusion searchbox renderer that Gson reads from fusionSearchboxRenderer; it is null if
 * the key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Searchbox {

	@SerializedName("fusionSearchboxRenderer")
	private FusionSearchboxRenderer fusionSearchboxRenderer;

	public FusionSearchboxRenderer getFusionSearchboxRenderer() {
		return fusionSearchboxRenderer;
	}
}
