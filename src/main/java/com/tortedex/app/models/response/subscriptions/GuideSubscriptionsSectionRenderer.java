/*
 * Has the same shape as GuideSectionRenderer, with a title, a tracking string and an ItemsItem
 * list, plus a sort string and raw handlerDatas strings, all copied by Gson without processing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSubscriptionsSectionRenderer{

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("sort")
	private String sort;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Elements reuse ItemsItem, so each one must itself be checked for which renderer field is
	 * set.
	 */
	@SerializedName("items")
	private List<ItemsItem> items;

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public String getSort(){
		return sort;
	}

	public List<String> getHandlerDatas(){
		return handlerDatas;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ItemsItem> getItems(){
		return items;
	}
}
