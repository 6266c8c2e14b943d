/*
 * Pairs a "service" string with its list of ParamsItem entries; both are null if absent, and the
 * list is returned as stored.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{
    @SerializedName("params")
    private List<ParamsItem> params;

    @SerializedName("service")
    private String service;

    public List<ParamsItem> getParams() {
        return params;
    }

    public String getService() {
        return service;
    }
}
