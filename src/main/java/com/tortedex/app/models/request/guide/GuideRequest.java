/*
 * Request body whose only content is a Context, created when the object is constructed.
 */
package com.tortedex.app.models.request.guide;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.models.Context;

public class GuideRequest {
    @SerializedName("context")
    public Context context;

    public GuideRequest() {
        this.context = new Context();
    }
}
