/*
 * Service call attached to a CompactLinkRenderer. Like NavigationEndpoint, it has one slot per
 * kind (channel creation form, account switcher, signal service) plus the shared
 * clickTrackingParams and commandMetadata. Only the keys present are set, so callers test each
 * slot.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{
    @SerializedName("channelCreationFormEndpoint")
    private ChannelCreationFormEndpoint channelCreationFormEndpoint;

    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    @SerializedName("getAccountSwitcherEndpoint")
    private GetAccountSwitcherEndpoint getAccountSwitcherEndpoint;

    /**
     * SignalServiceEndpoint nests its own actions list, so an ActionsItem can appear again below
     * this point.
     */
    @SerializedName("signalServiceEndpoint")
    private SignalServiceEndpoint signalServiceEndpoint;

    public ChannelCreationFormEndpoint getChannelCreationFormEndpoint() {
        return channelCreationFormEndpoint;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }

    public GetAccountSwitcherEndpoint getGetAccountSwitcherEndpoint() {
        return getAccountSwitcherEndpoint;
    }

    public SignalServiceEndpoint getSignalServiceEndpoint() {
        return signalServiceEndpoint;
    }
}
