/*
 * Request body whose playlistId sits inside a nested target object rather than at the top level.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class PlaylistRequest {
    @SerializedName("target")
    public Target target;

    @SerializedName("context")
    public Context context;

    /**
     * Not created by the constructor: callers must build a Target and assign it, or target stays
     * null.
     */
    public static class Target {
        @SerializedName("playlistId")
        public String playlistId;
    }

    public PlaylistRequest() {
        this.context = new Context();
    }
}
