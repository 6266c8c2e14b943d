/*
 * Holds one "iconType" string, used by ButtonRenderer and CompactLinkRenderer.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Icon{
    @SerializedName("iconType")
    private String iconType;

    public String getIconType() {
        return iconType;
    }
}
