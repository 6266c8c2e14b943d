/*
 * One text segment: its "text" string and an optional NavigationEndpoint, null when the segment
 * has no link. Every runs list in this package uses it.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class RunsItem{
    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    @SerializedName("text")
    private String text;

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public String getText() {
        return text;
    }
}
