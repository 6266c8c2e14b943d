/*
 * Holds a MultiPageMenuRenderer directly, without the Menu wrapper used by GetMultiPageMenuAction.
 * It is reached from OpenPopupAction.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Popup{
    @SerializedName("multiPageMenuRenderer")
    private MultiPageMenuRenderer multiPageMenuRenderer;

    public MultiPageMenuRenderer getMultiPageMenuRenderer() {
        return multiPageMenuRenderer;
    }
}
