/*
 * One entry of a menu section's items list, holding a compactLinkRenderer or a
 * toggleThemeCompactLinkRenderer. Gson fills whichever of the two keys appear and leaves an absent
 * one null, so callers test both getters.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{
    @SerializedName("compactLinkRenderer")
    private CompactLinkRenderer compactLinkRenderer;

    @SerializedName("toggleThemeCompactLinkRenderer")
    private ToggleThemeCompactLinkRenderer toggleThemeCompactLinkRenderer;

    public CompactLinkRenderer getCompactLinkRenderer() {
        return compactLinkRenderer;
    }

    public ToggleThemeCompactLinkRenderer getToggleThemeCompactLinkRenderer() {
        return toggleThemeCompactLinkRenderer;
    }
}
