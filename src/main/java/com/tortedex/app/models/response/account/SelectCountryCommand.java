/*
 * Holds the single "gl" string from a select-country command in ActionsItem.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SelectCountryCommand{
    @SerializedName("gl")
    private String gl;

    public String getGl() {
        return gl;
    }
}
