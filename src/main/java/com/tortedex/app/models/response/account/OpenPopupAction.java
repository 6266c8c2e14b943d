/*
 * Popup action from an actions list: "popup" leads to a MultiPageMenuRenderer, and "popupType" is
 * a plain string read as given.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{
    @SerializedName("popup")
    private Popup popup;

    @SerializedName("popupType")
    private String popupType;

    public Popup getPopup() {
        return popup;
    }

    public String getPopupType() {
        return popupType;
    }
}
