/*
 * Settings target of ActiveAccountHeaderRenderer: an ApplicationSettingsEndpoint holding only the
 * "hack" flag, plus the clickTrackingParams and CommandMetadata shared with the other endpoint
 * classes.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SettingsEndpoint{
    @SerializedName("applicationSettingsEndpoint")
    private ApplicationSettingsEndpoint applicationSettingsEndpoint;

    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    /**
     * Null when the JSON has no such object, which differs from a present object whose hack is
     * false.
     */
    public ApplicationSettingsEndpoint getApplicationSettingsEndpoint() {
        return applicationSettingsEndpoint;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }
}
