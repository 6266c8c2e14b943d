/*
 * One description line held as an ordered list of RunsItem, each with text and an optional
 * navigation endpoint.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DescriptionLinesItem{
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
