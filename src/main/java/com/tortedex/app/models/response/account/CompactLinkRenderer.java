/*
 * One link entry in a menu section, reached as ItemsItem.getCompactLinkRenderer. Display data
 * (icon, secondaryIcon, title, subtitle, style) sits beside two action holders: navigationEndpoint
 * for navigation targets and serviceEndpoint for service calls. Either holder may be null
 * depending on the JSON.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer{
    @SerializedName("icon")
    private Icon icon;

    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    @SerializedName("secondaryIcon")
    private SecondaryIcon secondaryIcon;

    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;

    @SerializedName("style")
    private String style;

    /**
     * Subtitle has only simpleText.
     */
    @SerializedName("subtitle")
    private Subtitle subtitle;

    /**
     * Title can carry plain simpleText or a list of runs, so check both.
     */
    @SerializedName("title")
    private Title title;

    @SerializedName("trackingParams")
    private String trackingParams;

    public Icon getIcon() {
        return icon;
    }

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public SecondaryIcon getSecondaryIcon() {
        return secondaryIcon;
    }

    public ServiceEndpoint getServiceEndpoint() {
        return serviceEndpoint;
    }

    public String getStyle() {
        return style;
    }

    public Subtitle getSubtitle() {
        return subtitle;
    }

    public Title getTitle() {
        return title;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
