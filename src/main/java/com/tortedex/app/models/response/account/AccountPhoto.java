/*
 * Wraps the "thumbnails" JSON array as a list of ThumbnailsItem; the getter returns that same
 * list, or null if the key is missing.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountPhoto{
    @SerializedName("thumbnails")
    private List<ThumbnailsItem> thumbnails;

    public List<ThumbnailsItem> getThumbnails() {
        return thumbnails;
    }
}
