/*
 * Request body holding the playlistId to act on and a Context; only the Context is filled by the
 * constructor.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class DeletePlaylistRequest {
    @SerializedName("playlistId")
    public String playlistId;

    @SerializedName("context")
    public Context context;

    public DeletePlaylistRequest() {
        this.context = new Context();
    }
}
