/*
 * Request body sending a Context and a one-element feedbackTokens array.
 */
package com.tortedex.app.models.request.history;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.App;
import com.tortedex.app.models.Context;
import com.tortedex.app.util.SharedPrefsHelper;

public class WatchHistoryRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("feedbackTokens")
    public String[] feedbackTokens;

    public WatchHistoryRequest() {
        this.context = new Context();
        // The token is read from shared preferences under the WATCH_HISTORY_FEEDBACK_TOKEN key
        // name once, at construction, so a token stored later is only picked up by a new instance.
        this.feedbackTokens = new String[]{
                SharedPrefsHelper.getStringPrefs(
                        App.getAppContext(),
                        SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name()
                )
        };
    }
}
