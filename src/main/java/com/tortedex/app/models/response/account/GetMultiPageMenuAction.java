/*
 * Action wrapper whose "menu" leads on to Menu and its MultiPageMenuRenderer.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class GetMultiPageMenuAction{
    @SerializedName("menu")
    private Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
