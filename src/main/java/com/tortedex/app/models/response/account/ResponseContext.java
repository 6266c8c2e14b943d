/*
 * Context block of AccountResponse: a MainAppWebResponseContext with the datasync id and
 * logged-out flag, a list of ServiceTrackingParamsItem, a visitorData string and extension data.
 * Any of these is null when its key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext {
    @SerializedName("mainAppWebResponseContext")
    private MainAppWebResponseContext mainAppWebResponseContext;

    /**
     * Each item pairs a service string with its own list of params.
     */
    @SerializedName("serviceTrackingParams")
    private List<ServiceTrackingParamsItem> serviceTrackingParams;

    @SerializedName("visitorData")
    private String visitorData;

    @SerializedName("webResponseContextExtensionData")
    private WebResponseContextExtensionData webResponseContextExtensionData;

    public MainAppWebResponseContext getMainAppWebResponseContext() {
        return mainAppWebResponseContext;
    }

    public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
        return serviceTrackingParams;
    }

    public String getVisitorData() {
        return visitorData;
    }

    public WebResponseContextExtensionData getWebResponseContextExtensionData() {
        return webResponseContextExtensionData;
    }
}
