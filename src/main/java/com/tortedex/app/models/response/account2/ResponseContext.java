/*
 * Holds metadata sent with a response: the main app context with its datasync id and logged-out
 * flag, a visitor string, extension data and per-service tracking parameters, all filled by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext {

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	/**
	 * Each entry names a service and its parameter list; the list is null when the key is absent.
	 */
	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	public MainAppWebResponseContext getMainAppWebResponseContext() {
		return mainAppWebResponseContext;
	}

	public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
		return serviceTrackingParams;
	}

	public String getVisitorData() {
		return visitorData;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData() {
		return webResponseContextExtensionData;
	}
}
