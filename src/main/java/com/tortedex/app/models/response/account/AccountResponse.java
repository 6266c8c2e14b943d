/*
 * Root object Gson fills from an account response: a list of ActionsItem, a ResponseContext and a
 * tracking string. Each field stays null when its key is absent, so callers must check it before
 * going deeper.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountResponse {
    @SerializedName("actions")
    private List<ActionsItem> actions;

    @SerializedName("responseContext")
    private ResponseContext responseContext;

    @SerializedName("trackingParams")
    private String trackingParams;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
