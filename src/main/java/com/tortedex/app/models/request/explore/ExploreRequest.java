/*
 * Request body with a browseId and params that the caller must assign, plus a Context created in
 * the constructor; both strings start null.
 */
package com.tortedex.app.models.request.explore;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class ExploreRequest {
    @SerializedName("browseId")
    public String browseId;

    @SerializedName("params")
    public String params;

    @SerializedName("context")
    public Context context;

    public ExploreRequest() {
        this.context = new Context();
    }
}
