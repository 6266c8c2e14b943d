/*
 * Menu header with two alternative renderers: an active account header, or a simple header with a
 * back button and title. Gson fills whichever keys appear and leaves the others null, so callers
 * test both getters.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("activeAccountHeaderRenderer")
    private ActiveAccountHeaderRenderer activeAccountHeaderRenderer;

    @SerializedName("simpleMenuHeaderRenderer")
    private SimpleMenuHeaderRenderer simpleMenuHeaderRenderer;

    public ActiveAccountHeaderRenderer getActiveAccountHeaderRenderer() {
        return activeAccountHeaderRenderer;
    }

    public SimpleMenuHeaderRenderer getSimpleMenuHeaderRenderer() {
        return simpleMenuHeaderRenderer;
    }
}
