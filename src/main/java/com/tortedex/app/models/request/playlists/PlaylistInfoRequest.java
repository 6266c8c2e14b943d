/*
 * Request body pairing a caller-set browseId with a Context that the constructor creates.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class PlaylistInfoRequest {
    @SerializedName("browseId")
    public String browseId;

    @SerializedName("context")
    public Context context;

    public PlaylistInfoRequest() {
        this.context = new Context();
    }
}
