/*
 * The menu itself, reached through Menu or Popup: a Header above an ordered list of SectionsItem,
 * plus style and tracking strings.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiPageMenuRenderer {
    @SerializedName("header")
    private Header header;

    @SerializedName("sections")
    private List<SectionsItem> sections;

    @SerializedName("style")
    private String style;

    @SerializedName("trackingParams")
    private String trackingParams;

    public Header getHeader() {
        return header;
    }

    /**
     * Returns the stored list itself, so editing it changes this object; it is null when
     * "sections" is absent.
     */
    public List<SectionsItem> getSections() {
        return sections;
    }

    public String getStyle() {
        return style;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
