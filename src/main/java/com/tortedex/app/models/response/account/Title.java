/*
 * Text held under either "simpleText" or a "runs" list; both are read, so callers take whichever
 * is non-null.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Title{
    @SerializedName("runs")
    private List<RunsItem> runs;

    @SerializedName("simpleText")
    private String simpleText;

    public List<RunsItem> getRuns() {
        return runs;
    }

    public String getSimpleText() {
        return simpleText;
    }
}
