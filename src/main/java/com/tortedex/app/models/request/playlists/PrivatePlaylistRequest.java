/*
 * Request body listing actions on a playlist, with a fixed params string set in the constructor
 * and playlistId left for the caller.
 */
package com.tortedex.app.models.request.playlists;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class PrivatePlaylistRequest {
    @SerializedName("playlistId")
    public String playlistId;

    @SerializedName("context")
    public Context context;

    @SerializedName("actions")
    public List<Action> actions;

    @SerializedName("params")
    public String params;

    /**
     * Each Action defaults to the remove-video action type, so callers only need to set setVideoId
     * before adding it to actions.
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

    public PrivatePlaylistRequest() {
        this.context = new Context();
        this.actions = new ArrayList<>();
        // Fixed value sent unchanged; the same string is set in WatchLaterRequest.
        this.params = "CAFAAQ%3D%3D";
    }
}
