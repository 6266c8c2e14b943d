/*
 * Holds the "simpleText" string read under "accountName" in ActiveAccountHeaderRenderer, and is
 * null if absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class AccountName{
    @SerializedName("simpleText")
    private String simpleText;

    public String getSimpleText() {
        return simpleText;
    }
}
