/*
 * Request body naming a target playlistId and a list of actions; the action type is the
 * ActionsItem response model, reused here as request data.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;
import com.tortedex.app.models.response.playlists.getplaylist.ActionsItem;

import java.util.ArrayList;
import java.util.List;

public class AddToPlaylistRequest {
    @SerializedName("playlistId")
    public String playlistId;

    @SerializedName("context")
    public Context context;

    @SerializedName("actions")
    public List<ActionsItem> actions;

    public AddToPlaylistRequest() {
        this.context = new Context();
        // Starts empty, and playlistId stays null until the caller sets it.
        this.actions = new ArrayList<>();
    }
}
