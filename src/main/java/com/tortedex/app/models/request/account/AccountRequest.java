/*
 * Request body holding only a Context, built in the constructor, which Gson serializes under the
 * key context.
 */
package com.tortedex.app.models.request.account;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class AccountRequest {
    @SerializedName("context")
    public Context context;

    public AccountRequest() {
        this.context = new Context();
    }
}
