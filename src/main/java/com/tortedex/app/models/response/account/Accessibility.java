/*
 * Gson binds the JSON key "label" into one string, which stays null when the key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Accessibility{

    public String getLabel() {
        return label;
    }

    @SerializedName("label")
    private String label;
}
