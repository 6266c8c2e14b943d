/*
 * Same shape as the subscribe body: a fresh Context plus an initially empty, mutable channelIds
 * list that callers fill before the request is serialized.
 */
package com.tortedex.app.models.request.channel;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class UnsubscribeRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("channelIds")
    public List<String> channelIds;

    public UnsubscribeRequest() {
        this.context = new Context();
        this.channelIds = new ArrayList<>();
    }
}
