/*
 * Holds response metadata returned beside the contents. It carries a list of
 * ServiceTrackingParamsItem, a visitorData string, a MainAppWebResponseContext with the logged-out
 * flag and datasync id, and a WebResponseContextExtensionData flag holder.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext{

	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	/**
	 * Returns Gson's list itself rather than a copy; null when the key is absent.
	 */
	public List<ServiceTrackingParamsItem> getServiceTrackingParams(){
		return serviceTrackingParams;
	}

	public String getVisitorData(){
		return visitorData;
	}

	public MainAppWebResponseContext getMainAppWebResponseContext(){
		return mainAppWebResponseContext;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData(){
		return webResponseContextExtensionData;
	}
}
