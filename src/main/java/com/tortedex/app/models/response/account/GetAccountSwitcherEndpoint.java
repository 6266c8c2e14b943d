/*
 * Only the boolean "hack", reached through ServiceEndpoint; an absent key reads as false.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class GetAccountSwitcherEndpoint{
    @SerializedName("hack")
    private boolean hack;

    public boolean isHack() {
        return hack;
    }
}
