/*
 * Holds one "bucket" string from a send-feedback action, and is null when the key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction{
    @SerializedName("bucket")
    private String bucket;

    public String getBucket() {
        return bucket;
    }
}
