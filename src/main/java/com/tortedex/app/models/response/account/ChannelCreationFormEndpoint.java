/*
 * Holds the "channelCreationToken" and "source" strings, reached via
 * ServiceEndpoint.getChannelCreationFormEndpoint. A null field means its key was absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ChannelCreationFormEndpoint {
    @SerializedName("channelCreationToken")
    private String channelCreationToken;

    @SerializedName("source")
    private String source;

    public String getChannelCreationToken() {
        return channelCreationToken;
    }

    public String getSource() {
        return source;
    }
}
