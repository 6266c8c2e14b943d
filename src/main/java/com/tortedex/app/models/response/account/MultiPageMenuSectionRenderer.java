/*
 * One menu section: an ordered list of ItemsItem entries, each holding one of two renderer kinds,
 * plus a tracking string. It is reached via SectionsItem.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiPageMenuSectionRenderer{
    @SerializedName("items")
    private List<ItemsItem> items;

    @SerializedName("trackingParams")
    private String trackingParams;

    public List<ItemsItem> getItems() {
        return items;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
