/*
 * Request body with a constant browseId, FEsubscriptions, and a new Context, both assigned in the
 * constructor so it is ready to send as built.
 */
package com.tortedex.app.models.request.subscriptions;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class SubscriptionsRequest {
    @SerializedName("browseId")
    public String browseId;

    @SerializedName("context")
    public Context context;

    public SubscriptionsRequest() {
        this.browseId = "FEsubscriptions";
        this.context = new Context();
    }
}
