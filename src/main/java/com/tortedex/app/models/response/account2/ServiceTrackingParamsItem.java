/*
 * Pairs a service name with its list of parameter items, as Gson reads them from the service and
 * params keys.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem {

	@SerializedName("service")
	private String service;

	@SerializedName("params")
	private List<ParamsItem> params;

	public List<ParamsItem> getParams() {
		return params;
	}

	public String getService() {
		return service;
	}
}
