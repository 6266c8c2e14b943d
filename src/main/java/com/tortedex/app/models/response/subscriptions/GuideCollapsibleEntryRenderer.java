/*
 * Gson target pairing a collapserItem and an expanderItem, each wrapping one GuideEntryRenderer,
 * with expandableItems typed as ItemsItem, so each nested element may carry any renderer that
 * ItemsItem maps.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleEntryRenderer{

	@SerializedName("collapserItem")
	private CollapserItem collapserItem;

	@SerializedName("expandableItems")
	private List<ItemsItem> expandableItems;

	@SerializedName("expanderItem")
	private ExpanderItem expanderItem;

	public CollapserItem getCollapserItem(){
		return collapserItem;
	}

	public List<ItemsItem> getExpandableItems(){
		return expandableItems;
	}

	public ExpanderItem getExpanderItem(){
		return expanderItem;
	}
}
