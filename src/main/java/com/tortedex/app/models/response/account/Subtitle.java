/*
 * Holds only "simpleText"; unlike Title, it has no runs list.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Subtitle{
    @SerializedName("simpleText")
    private String simpleText;

    public String getSimpleText() {
        return simpleText;
    }
}
