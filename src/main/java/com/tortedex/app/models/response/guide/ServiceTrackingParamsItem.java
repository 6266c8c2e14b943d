/*
 * Pairs a service name string with its list of parameter items, forming one entry of the response
 * context's service tracking list.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{

	@SerializedName("params")
	private List<ParamsItem> params;

	@SerializedName("service")
	private String service;

	public List<ParamsItem> getParams() {
		return params;
	}

	public String getService() {
		return service;
	}
}
