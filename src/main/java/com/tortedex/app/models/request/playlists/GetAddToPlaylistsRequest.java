/*
 * Request body with a Context and a videoIds list that starts empty; callers append the video ids
 * the request concerns before it is serialized.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class GetAddToPlaylistsRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("videoIds")
    public List<String> videoIds;

    public GetAddToPlaylistsRequest() {
        this.context = new Context();
        this.videoIds = new ArrayList<>();
    }
}
