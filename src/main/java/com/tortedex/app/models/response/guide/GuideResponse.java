/*
 * Top of this model tree, since no other class here references it. Gson builds it with the nested
 * Contents, Header, Topbar and ResponseContext, the observedStateTags list and a trackingParams
 * string. Callers descend through chained getters, for example
 * getContents().getTwoColumnBrowseResultsRenderer(), and each link may be null when the response
 * lacks that key.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideResponse{

	@SerializedName("contents")
	private Contents contents;

	@SerializedName("header")
	private Header header;

	/**
	 * The list is null rather than empty when the key is missing.
	 */
	@SerializedName("observedStateTags")
	private List<ObservedStateTagsItem> observedStateTags;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("topbar")
	private Topbar topbar;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Contents getContents(){
		return contents;
	}

	public Header getHeader(){
		return header;
	}

	public List<ObservedStateTagsItem> getObservedStateTags(){
		return observedStateTags;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public Topbar getTopbar(){
		return topbar;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
