/*
 * Wraps a freshly built Client, so each new request gets its own client data.
 */
package com.tortedex.app.models;

import com.google.gson.annotations.SerializedName;

public class Context {
    @SerializedName("client")
    public Client client;

    public Context() {
        this.client = new Client();
    }
}
