/*
 * Target of a link, reached from CompactLinkRenderer and from each RunsItem. It has one slot per
 * endpoint kind (browse, creatorLegacy, signOut, url) plus the shared clickTrackingParams and
 * commandMetadata. Gson sets only the kinds present, so callers find the target by checking which
 * slot is non-null.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{
    @SerializedName("browseEndpoint")
    private BrowseEndpoint browseEndpoint;

    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    /**
     * Same CommandMetadata type as in ServiceEndpoint and SettingsEndpoint.
     */
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    @SerializedName("creatorLegacyEndpoint")
    private CreatorLegacyEndpoint creatorLegacyEndpoint;

    @SerializedName("signOutEndpoint")
    private SignOutEndpoint signOutEndpoint;

    @SerializedName("urlEndpoint")
    private UrlEndpoint urlEndpoint;

    public BrowseEndpoint getBrowseEndpoint() {
        return browseEndpoint;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }

    public CreatorLegacyEndpoint getCreatorLegacyEndpoint() {
        return creatorLegacyEndpoint;
    }

    public SignOutEndpoint getSignOutEndpoint() {
        return signOutEndpoint;
    }

    public UrlEndpoint getUrlEndpoint() {
        return urlEndpoint;
    }
}
