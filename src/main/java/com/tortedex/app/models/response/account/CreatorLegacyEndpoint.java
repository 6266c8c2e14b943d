/*
 * Holds one string, "page", taken from a creatorLegacyEndpoint object inside NavigationEndpoint.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CreatorLegacyEndpoint{
    @SerializedName("page")
    private String page;

    public String getPage() {
        return page;
    }
}
