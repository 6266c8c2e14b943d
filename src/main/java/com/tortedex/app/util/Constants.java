/*
 * Holds one lazily created instance that owns the base OkHttp client. Static helpers resolve the
 * site address from a system property on every call. Callers get fresh builders derived from the
 * base client, so each keeps its own settings while sharing the client's pool.
 */
package com.tortedex.app.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * App-wide constants, the site the app talks to and the shared HTTP client configuration.
 */
public final class Constants {
    /**
     * Id of the video service in the extractor library's service list.
     */
    public static final int YOUTUBE_SERVICE_ID = 0;

    /**
     * System property that points the app at another site (tests point it at a local server).
     */
    private static final String SITE_URL_PROPERTY = "tortedex.site.url";
    private static final String DEFAULT_SITE_URL = "https://www.youtube.com/";

    private static Constants instance;

    /**
     * Base client; every builder handed out shares its connection pool and dispatcher.
     */
    private final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private Constants() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two base clients.
     */
    public static synchronized Constants getInstance() {
        if (instance == null) {
            instance = new Constants();
        }
        return instance;
    }

    /**
     * A new builder on each call, so interceptors added by one caller do not pile up in another.
     */
    public OkHttpClient.Builder getOkHttpBuilder() {
        // A builder from newBuilder starts with the base client's timeouts. Whatever a caller adds
        // goes only into the client that caller builds.
        return baseClient.newBuilder();
    }

    /**
     * Base URL of the site, always ending with "/".
     */
    public static String getSiteUrl() {
        final String url = System.getProperty(SITE_URL_PROPERTY, DEFAULT_SITE_URL);
        // A slash is added only when missing, and only one, so getSiteOrigin can strip exactly the
        // last character.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The site URL without its trailing "/", as sent in origin headers.
     */
    public static String getSiteOrigin() {
        final String url = getSiteUrl();
        return url.substring(0, url.length() - 1);
    }
}
