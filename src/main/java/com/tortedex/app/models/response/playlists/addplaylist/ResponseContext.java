/*
 * Context block of an add-to-playlist reply: a list of service tracking parameter groups, the
 * visitorData string, and three nested objects for the web context, the extension data and the
 * consistency token jar. Gson fills each from its key and leaves it null when the key is absent,
 * so a partial reply yields an object whose getters must be null-checked.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseContext{

	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	@SerializedName("consistencyTokenJar")
	private ConsistencyTokenJar consistencyTokenJar;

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

	public ConsistencyTokenJar getConsistencyTokenJar(){
		return consistencyTokenJar;
	}
}
