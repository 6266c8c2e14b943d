/*
 * Holds one "signal" string for an action entry in ActionsItem.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SignalAction{
    @SerializedName("signal")
    private String signal;

    public String getSignal() {
        return signal;
    }
}
