/*
 * Turns each extractor Request into an OkHttp call, and turns the OkHttp answer back into an
 * extractor Response with the body read fully as text. Headers are layered in order: first a fixed
 * browser User-Agent, then the request's own headers, then, for signed-in calls to the site,
 * whichever session headers the request lacks.
 */
package com.tortedex.app.download;

import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

/**
 * The extractor library's HTTP transport, over OkHttp. Requests to the site carry the signed-in
 * session (cookies, Authorization and origin) unless the caller set them already.
 */
public final class DownloaderImpl extends Downloader {
    private static final String USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0";

    private final OkHttpClient client;

    public DownloaderImpl(final OkHttpClient.Builder builder) {
        this.client = builder.build();
    }

    @Override
    public Response execute(final Request request) throws IOException {
        final byte[] dataToSend = request.dataToSend();
        final RequestBody body = dataToSend == null ? null : RequestBody.create(dataToSend);

        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .method(request.httpMethod(), body)
                .url(request.url())
                .addHeader("User-Agent", USER_AGENT);

        // Each request header first removes any earlier value of that name, so a caller's
        // User-Agent replaces the default one instead of being sent beside it.
        for (final Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            final String name = header.getKey();
            requestBuilder.removeHeader(name);
            header.getValue().forEach(value -> requestBuilder.addHeader(name, value));
        }

        if (AppUtils.isLoggedIn() && request.url().startsWith(Constants.getSiteUrl())) {
            // A throwaway build shows which headers are already set; header() on the builder then
            // replaces a value rather than adding another.
            final okhttp3.Request built = requestBuilder.build();
            final String cookies = AppUtils.getCookies();
            if (built.header("Cookie") == null) {
                requestBuilder.header("Cookie", cookies);
            }
            if (built.header("Authorization") == null) {
                requestBuilder.header("Authorization", AppUtils.getAuthorization(cookies));
            }
            if (built.header("X-Origin") == null) {
                requestBuilder.header("X-Origin", Constants.getSiteOrigin());
            }
        }

        // The body is read before try-with-resources closes the response; the URL reported is that
        // of the last request, so it reflects any redirects OkHttp followed.
        try (okhttp3.Response response = client.newCall(requestBuilder.build()).execute()) {
            final ResponseBody responseBody = response.body();
            final String bodyText = responseBody == null ? null : responseBody.string();
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    bodyText, response.request().url().toString());
        }
    }
}
