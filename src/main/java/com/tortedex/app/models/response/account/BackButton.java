/*
 * Wraps a ButtonRenderer under "buttonRenderer", used as the back button of
 * SimpleMenuHeaderRenderer.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class BackButton {
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer() {
        return buttonRenderer;
    }
}
