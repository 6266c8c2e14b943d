/*
 * Holds one "iconType" string; CompactLinkRenderer keeps it beside its main Icon.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SecondaryIcon{
    @SerializedName("iconType")
    private String iconType;

    public String getIconType() {
        return iconType;
    }
}
