/*
 * Two values from the response context: a "datasyncId" string and a "loggedOut" flag. The flag is
 * primitive, so an absent key reads as false.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext {
    @SerializedName("datasyncId")
    private String datasyncId;

    @SerializedName("loggedOut")
    private boolean loggedOut;

    public String getDatasyncId() {
        return datasyncId;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}
