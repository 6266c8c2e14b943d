/*
 * Holds the "simpleText" string for the email in ActiveAccountHeaderRenderer, and is null if
 * absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Email{
    @SerializedName("simpleText")
    private String simpleText;

    public String getSimpleText() {
        return simpleText;
    }
}
