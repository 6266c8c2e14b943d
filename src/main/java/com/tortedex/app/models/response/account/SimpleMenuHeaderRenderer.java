/*
 * Alternative to ActiveAccountHeaderRenderer in Header: a BackButton and a Title, each null if its
 * key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SimpleMenuHeaderRenderer {
    @SerializedName("backButton")
    private BackButton backButton;

    @SerializedName("title")
    private Title title;

    public BackButton getBackButton() {
        return backButton;
    }

    public Title getTitle() {
        return title;
    }
}
