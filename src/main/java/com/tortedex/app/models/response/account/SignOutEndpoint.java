/*
 * Only the boolean "hack"; a missing key reads as false.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SignOutEndpoint{
    @SerializedName("hack")
    private boolean hack;

    public boolean isHack() {
        return hack;
    }
}
