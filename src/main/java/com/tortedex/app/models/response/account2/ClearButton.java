/*
 * Wrapper for the search box's clear button renderer; null if the buttonRenderer key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ClearButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
