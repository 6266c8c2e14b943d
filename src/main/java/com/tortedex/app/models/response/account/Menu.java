/*
 * Wraps a MultiPageMenuRenderer; GetMultiPageMenuAction reaches the renderer through it, while
 * Popup holds one directly.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Menu {
    @SerializedName("multiPageMenuRenderer")
    private MultiPageMenuRenderer multiPageMenuRenderer;

    public MultiPageMenuRenderer getMultiPageMenuRenderer() {
        return multiPageMenuRenderer;
    }
}
