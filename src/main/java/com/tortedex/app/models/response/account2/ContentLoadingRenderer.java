/*
 * Carries one spinner flag, which is false when the useSpinner key is missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentLoadingRenderer{

	@SerializedName("useSpinner")
	private boolean useSpinner;

	public boolean isUseSpinner(){
		return useSpinner;
	}
}
