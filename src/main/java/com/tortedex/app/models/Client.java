/*
 * Builds the client block that request bodies nest under context; Gson writes each field under its
 * SerializedName key, and the constructor fills all six fields when the object is created.
 */
package com.tortedex.app.models;

import com.google.gson.annotations.SerializedName;
import com.tortedex.app.App;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.AppUtils;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public class Client {
    @SerializedName("hl")
    public String hl;

    @SerializedName("clientName")
    public String clientName;

    @SerializedName("gl")
    public String gl;

    @SerializedName("userAgent")
    public String userAgent;

    @SerializedName("clientVersion")
    public String clientVersion;

    @SerializedName("visitorData")
    public String visitorData;

    /**
     * Language and country come from the app context, so App.getAppContext() must be usable before
     * any request is built.
     */
    public Client() {
        hl = AppUtils.getLanguageCode(App.getAppContext());
        clientName = "WEB";
        gl = AppUtils.getCountryCode(App.getAppContext());
        userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36";
        clientVersion = getClientVersion();
        visitorData = ExtractorUtils.getVisitorData();
    }

    /**
     * Only this lookup is guarded: if the library throws, the fixed fallback version is sent
     * instead.
     */
    private String getClientVersion() {
        try {
            return YoutubeParsingHelper.getClientVersion();
        } catch (Exception exception) {
            return "2.20231208.01.00";
        }
    }
}
