/*
 * Gson target for response metadata: a list of ServiceTrackingParamsItem, a visitorData string,
 * two nested context objects and an integer maxAgeSeconds.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext{

	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	/**
	 * This is a primitive int, so a missing key yields 0 rather than null and cannot be told apart
	 * from an explicit 0, while a JSON value of 3600 reads back as 3600.
	 */
	@SerializedName("maxAgeSeconds")
	private int maxAgeSeconds;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	public List<ServiceTrackingParamsItem> getServiceTrackingParams(){
		return serviceTrackingParams;
	}

	public String getVisitorData(){
		return visitorData;
	}

	public MainAppWebResponseContext getMainAppWebResponseContext(){
		return mainAppWebResponseContext;
	}

	public int getMaxAgeSeconds(){
		return maxAgeSeconds;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData(){
		return webResponseContextExtensionData;
	}
}
