/*
 * Carries only the boolean "hack"; Gson leaves it false when the key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ApplicationSettingsEndpoint{
    @SerializedName("hack")
    private boolean hack;

    public boolean isHack() {
        return hack;
    }
}
