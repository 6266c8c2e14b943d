/*
 * Pairs a "signal" string with a nested list of ActionsItem, the same type used at the response
 * root.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint {
    @SerializedName("actions")
    private List<ActionsItem> actions;

    @SerializedName("signal")
    private String signal;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public String getSignal() {
        return signal;
    }
}
