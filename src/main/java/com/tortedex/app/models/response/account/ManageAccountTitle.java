/*
 * Title text for ActiveAccountHeaderRenderer, stored as a list of RunsItem rather than as
 * simpleText.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageAccountTitle{
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
