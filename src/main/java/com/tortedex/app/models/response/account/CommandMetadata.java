/*
 * Single step to WebCommandMetadata, shared by NavigationEndpoint, ServiceEndpoint and
 * SettingsEndpoint under their "commandMetadata" key.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{
    @SerializedName("webCommandMetadata")
    private WebCommandMetadata webCommandMetadata;

    public WebCommandMetadata getWebCommandMetadata() {
        return webCommandMetadata;
    }
}
