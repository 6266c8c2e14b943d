/*
 * Two strings, "browseId" and "params", read from a browse endpoint inside NavigationEndpoint;
 * either is null if missing.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{
    @SerializedName("browseId")
    private String browseId;

    @SerializedName("params")
    private String params;

    public String getBrowseId() {
        return browseId;
    }

    public String getParams() {
        return params;
    }
}
