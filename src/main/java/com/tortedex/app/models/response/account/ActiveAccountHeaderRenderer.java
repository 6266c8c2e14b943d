/*
 * Header shown for an active account, reached through Header.getActiveAccountHeaderRenderer. The
 * name and email are simpleText wrappers, the photo is a thumbnail list, and settingsEndpoint
 * holds a settings target.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ActiveAccountHeaderRenderer {
    @SerializedName("accountName")
    private AccountName accountName;

    @SerializedName("accountPhoto")
    private AccountPhoto accountPhoto;

    @SerializedName("email")
    private Email email;

    /**
     * Unlike name and email, this title is a list of runs, so its text is split across RunsItem
     * entries that may each carry a navigation endpoint.
     */
    @SerializedName("manageAccountTitle")
    private ManageAccountTitle manageAccountTitle;

    @SerializedName("settingsEndpoint")
    private SettingsEndpoint settingsEndpoint;

    @SerializedName("trackingParams")
    private String trackingParams;

    public AccountName getAccountName() {
        return accountName;
    }

    public AccountPhoto getAccountPhoto() {
        return accountPhoto;
    }

    public Email getEmail() {
        return email;
    }

    public ManageAccountTitle getManageAccountTitle() {
        return manageAccountTitle;
    }

    public SettingsEndpoint getSettingsEndpoint() {
        return settingsEndpoint;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
