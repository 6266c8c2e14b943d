/*
 * Request body pairing a new Context with a browseId that the constructor fixes; callers can still
 * overwrite either public field.
 */
package com.tortedex.app.models.request.account;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class AccountInfoRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("browseId")
    public String browseId;

    public AccountInfoRequest() {
        this.context = new Context();
        this.browseId = "SPaccount_overview";
    }
}
