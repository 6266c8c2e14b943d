/*
 * Text held as an ordered list of RunsItem under "runs", and null if missing.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label{
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
