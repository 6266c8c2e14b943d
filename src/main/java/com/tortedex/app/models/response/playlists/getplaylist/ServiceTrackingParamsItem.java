/*
 * Pairs a service name string with its list of ParamsItem entries; each is null when Gson finds no
 * matching key.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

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
