/*
 * Request body for editing the WL playlist: the constructor fixes playlistId and params, builds a
 * Context and starts an empty action list.
 */
package com.tortedex.app.models.request.watchlater;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class WatchLaterRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("actions")
    public List<Action> actions;

    @SerializedName("params")
    public String params;

    @SerializedName("playlistId")
    public String playlistId;

    /**
     * Each Action defaults to the remove-video type and is identified by setVideoId, the same
     * shape as the Action in PrivatePlaylistRequest.
     */
    public static class Action {
        @SerializedName("setVideoId")
        public String setVideoId;

        @SerializedName("action")
        public String action;

        public Action() {
            this.action = "ACTION_REMOVE_VIDEO";
        }
    }

    public WatchLaterRequest() {
        this.context = new Context();
        this.actions = new ArrayList<>();
        // Same fixed params value as PrivatePlaylistRequest.
        this.params = "CAFAAQ%3D%3D";
        this.playlistId = "WL";
    }
}
