/*
 * Request body whose inputType and params are both fixed by the constructor, beside a fresh
 * Context; nothing else needs to be set before sending.
 */
package com.tortedex.app.models.request.shorts;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class ReelItemWatchRequest {
    @SerializedName("context")
    public Context context;

    @SerializedName("inputType")
    public String inputType;

    @SerializedName("params")
    public String params;

    public ReelItemWatchRequest() {
        this.context = new Context();
        this.inputType = "REEL_WATCH_INPUT_TYPE_SEEDLESS";
        this.params = "CA8%3D";
    }
}
