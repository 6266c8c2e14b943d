/*
 * Routes every web view request through the asset loader. The loader answers null for URLs outside
 * its paths, which lets the web view fetch that resource normally.
 */
package com.tortedex.app.util;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

/**
 * Web view client that answers requests for the app's own pages through a WebViewAssetLoader
 * (e.g. https://appassets.androidplatform.net/assets/...); other requests go to the network.
 */
public class LocalContentWebViewClient extends WebViewClientCompat {
    private final WebViewAssetLoader assetLoader;

    public LocalContentWebViewClient(@NonNull final WebViewAssetLoader assetLoader) {
        this.assetLoader = assetLoader;
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(final WebView view,
                                                      final WebResourceRequest request) {
        return assetLoader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    @Nullable
    @SuppressWarnings("deprecation")
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Older web views call only this URL overload, so the URL is parsed and sent down the same
        // path as the request overload.
        return assetLoader.shouldInterceptRequest(Uri.parse(url));
    }
}
