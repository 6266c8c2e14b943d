/*
 * Request body with a title, a Context and a list of video ids; the constructor sets up the
 * Context and an empty list, leaving title null for the caller.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class CreateNewPlaylistRequest {
    @SerializedName("title")
    public String title;

    @SerializedName("context")
    public Context context;

    @SerializedName("videoIds")
    public List<String> videoIds;

    public CreateNewPlaylistRequest() {
        this.context = new Context();
        this.videoIds = new ArrayList<>();
    }
}
