/*
 * One section of a MultiPageMenuRenderer: a multiPageMenuSectionRenderer with link items, or a
 * toggleItemRenderer. Gson fills the keys present and leaves the rest null, so callers check both
 * getters.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{
    @SerializedName("multiPageMenuSectionRenderer")
    private MultiPageMenuSectionRenderer multiPageMenuSectionRenderer;

    @SerializedName("toggleItemRenderer")
    private ToggleItemRenderer toggleItemRenderer;

    public MultiPageMenuSectionRenderer getMultiPageMenuSectionRenderer() {
        return multiPageMenuSectionRenderer;
    }

    public ToggleItemRenderer getToggleItemRenderer() {
        return toggleItemRenderer;
    }
}
