/*
 * Gson target for a section with a headerEntry, two icon holders and sectionItems whose elements
 * are SectionItemsItem, each wrapping a downloads renderer, a plain GuideEntryRenderer, or both.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleSectionEntryRenderer {

    @SerializedName("collapserIcon")
    private CollapserIcon collapserIcon;

    @SerializedName("expanderIcon")
    private ExpanderIcon expanderIcon;

    /**
     * Raw strings are copied as-is from the JSON array, so the list is null if the key is absent
     * and empty if the array is empty.
     */
    @SerializedName("handlerDatas")
    private List<String> handlerDatas;

    @SerializedName("headerEntry")
    private HeaderEntry headerEntry;

    @SerializedName("sectionItems")
    private List<SectionItemsItem> sectionItems;

    public CollapserIcon getCollapserIcon() {
        return collapserIcon;
    }

    public ExpanderIcon getExpanderIcon() {
        return expanderIcon;
    }

    public List<String> getHandlerDatas() {
        return handlerDatas;
    }

    public HeaderEntry getHeaderEntry() {
        return headerEntry;
    }

    public List<SectionItemsItem> getSectionItems() {
        return sectionItems;
    }
}
