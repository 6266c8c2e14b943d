/*
 * Gson model for the context block of a response. It groups a caching age, a list of tracking
 * parameter entries, state tags, a visitor string and two nested context objects. Each getter
 * returns its field as Gson set it, with no copying or checks.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext{

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	/**
	 * A primitive int, so a missing key reads as 0 rather than null, and callers cannot tell an
	 * absent value from a zero.
	 */
	@SerializedName("maxAgeSeconds")
	private int maxAgeSeconds;

	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("stateTags")
	private StateTags stateTags;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	public MainAppWebResponseContext getMainAppWebResponseContext() {
		return mainAppWebResponseContext;
	}

	public int getMaxAgeSeconds() {
		return maxAgeSeconds;
	}

	/**
	 * Returns the stored list itself, so a change a caller makes is seen by every later reader; it
	 * is null if the key was absent.
	 */
	public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
		return serviceTrackingParams;
	}

	public StateTags getStateTags() {
		return stateTags;
	}

	public String getVisitorData() {
		return visitorData;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData() {
		return webResponseContextExtensionData;
	}
}
