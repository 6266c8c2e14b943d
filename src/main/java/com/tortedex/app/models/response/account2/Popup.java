/*
 * Gson wrapper around one `multiPageMenuRenderer` object. It is null when the popup has no such
 * key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Popup{

	@SerializedName("multiPageMenuRenderer")
	private MultiPageMenuRenderer multiPageMenuRenderer;

	public MultiPageMenuRenderer getMultiPageMenuRenderer(){
		return multiPageMenuRenderer;
	}
}
