/*
 * Holds a style string, a trackingParams string and a showLoadingSpinner flag. The flag is
 * primitive, so it reads false when the JSON omits it, while the strings read null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class MultiPageMenuRenderer{

	@SerializedName("showLoadingSpinner")
	private boolean showLoadingSpinner;

	@SerializedName("style")
	private String style;

	@SerializedName("trackingParams")
	private String trackingParams;

	public String getStyle(){
		return style;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public boolean isShowLoadingSpinner(){
		return showLoadingSpinner;
	}
}
