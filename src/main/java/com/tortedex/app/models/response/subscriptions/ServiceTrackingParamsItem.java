/*
 * One entry of ResponseContext's serviceTrackingParams, holding a service string plus a list of
 * ParamsItem, both null when missing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{

	@SerializedName("params")
	private List<ParamsItem> params;

	@SerializedName("service")
	private String service;

	public List<ParamsItem> getParams(){
		return params;
	}

	public String getService(){
		return service;
	}
}
