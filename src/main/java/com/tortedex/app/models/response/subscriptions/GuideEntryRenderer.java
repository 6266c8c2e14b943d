/*
 * Gson target for one entry node, which ItemsItem, SectionItemsItem and the single-field wrapper
 * classes point to, and which does not nest further ItemsItem lists. It carries navigation and
 * service endpoints, a title, an icon, a thumbnail, badges and entry data as nested objects, plus
 * a few plain strings and one flag. Any absent JSON key leaves its object null, or leaves the flag
 * false.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideEntryRenderer {

    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    /**
     * The label text sits two levels down, at
     * getAccessibility().getAccessibilityData().getLabel(), and either step may return null.
     */
    @SerializedName("accessibility")
    private Accessibility accessibility;

    @SerializedName("formattedTitle")
    private FormattedTitle formattedTitle;

    /**
     * The field and the JSON key are both named isPrimary, so the getter reads as isIsPrimary.
     */
    @SerializedName("isPrimary")
    private boolean isPrimary;

    @SerializedName("trackingParams")
    private String trackingParams;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;

    @SerializedName("entryData")
    private EntryData entryData;

    @SerializedName("targetId")
    private String targetId;

    @SerializedName("badges")
    private Badges badges;

    @SerializedName("thumbnail")
    private Thumbnail thumbnail;

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public FormattedTitle getFormattedTitle() {
        return formattedTitle;
    }

    public boolean isIsPrimary() {
        return isPrimary;
    }

    public String getTrackingParams() {
        return trackingParams;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public ServiceEndpoint getServiceEndpoint() {
        return serviceEndpoint;
    }

    public EntryData getEntryData() {
        return entryData;
    }

    public String getTargetId() {
        return targetId;
    }

    public Badges getBadges() {
        return badges;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }
}
