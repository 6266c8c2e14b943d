/*
 * Request body that adds videos to the playlist with id WL, which the constructor sets along with
 * a Context and an empty action list.
 */
package com.tortedex.app.models.request.watchlater;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class AddWatchLaterRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("actions")
    public List<Action> actions;

    @SerializedName("playlistId")
    public String playlistId;

    /**
     * Defaults to the add-video action type, so each entry needs only addedVideoId; append one
     * entry per video to actions.
     */
    public static class Action {
        @SerializedName("addedVideoId")
        public String addedVideoId;

        @SerializedName("action")
        public String action;

        public Action() {
            this.action = "ACTION_ADD_VIDEO";
        }
    }

    public AddWatchLaterRequest() {
        this.context = new Context();
        this.actions = new ArrayList<>();
        this.playlistId = "WL";
    }
}
