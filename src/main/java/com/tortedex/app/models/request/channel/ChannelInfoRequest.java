/*
 * Request body for a browse call: the constructor builds the Context, while browseId stays null
 * until the caller sets it.
 */
package com.tortedex.app.models.request.channel;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class ChannelInfoRequest {
    @SerializedName("browseId")
    public String browseId;

    @SerializedName("context")
    public Context context;

    public ChannelInfoRequest() {
        this.context = new Context();
    }
}
