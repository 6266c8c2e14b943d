/*
 * One entry of an actions list, read both at the AccountResponse root and inside
 * SignalServiceEndpoint. It has one slot per action key beside a clickTrackingParams string. Gson
 * sets only the keys present in that entry, so callers find the action by testing which getter
 * returns non-null.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ActionsItem {
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    /**
     * Leads through Menu to a MultiPageMenuRenderer.
     */
    @SerializedName("getMultiPageMenuAction")
    private GetMultiPageMenuAction getMultiPageMenuAction;

    /**
     * Also ends at a MultiPageMenuRenderer, but through Popup rather than Menu.
     */
    @SerializedName("openPopupAction")
    private OpenPopupAction openPopupAction;

    @SerializedName("selectCountryCommand")
    private SelectCountryCommand selectCountryCommand;

    @SerializedName("selectLanguageCommand")
    private SelectLanguageCommand selectLanguageCommand;

    @SerializedName("sendFeedbackAction")
    private SendFeedbackAction sendFeedbackAction;

    @SerializedName("signalAction")
    private SignalAction signalAction;

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public GetMultiPageMenuAction getGetMultiPageMenuAction() {
        return getMultiPageMenuAction;
    }

    public OpenPopupAction getOpenPopupAction() {
        return openPopupAction;
    }

    public SelectCountryCommand getSelectCountryCommand() {
        return selectCountryCommand;
    }

    public SelectLanguageCommand getSelectLanguageCommand() {
        return selectLanguageCommand;
    }

    public SendFeedbackAction getSendFeedbackAction() {
        return sendFeedbackAction;
    }

    public SignalAction getSignalAction() {
        return signalAction;
    }
}
