/*
 * Root Gson target for the whole response. It holds a tracking string, a ResponseContext, and a
 * top-level ItemsItem list from which the guide renderers in this package are reached by descent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionsResponse {

    @SerializedName("trackingParams")
    private String trackingParams;

    @SerializedName("responseContext")
    private ResponseContext responseContext;

    @SerializedName("items")
    private List<ItemsItem> items;

    public String getTrackingParams() {
        return trackingParams;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    public ResponseContext getResponseContext() {
        return responseContext;
    }
}
