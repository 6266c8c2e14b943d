/*
 * Shows a page in a WebView under a toolbar titled from the launching Intent. onCreate sets the
 * theme, inflates the layout and reads the TITLE and URL extras into fields. It then calls
 * initViews, which uses the title, and initListeners, which uses the URL. The extras must be read
 * before those two calls, since both methods use the fields. The web view's client is built on an
 * asset loader, so pages can come from the app's bundled assets.
 */
package com.tortedex.app.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebViewAssetLoader;

import com.tortedex.app.R;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivityTosBinding;
import com.tortedex.app.util.LocalContentWebViewClient;
import com.tortedex.app.util.ThemeHelper;

public class TosActivity extends BaseActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    private void initListeners() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Serve the bundled assets under the "/assets/" path. Only "/assets/" is registered, so
        // other paths get no handler from this loader.
        WebViewAssetLoader mLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .build();
        binding.webView.setWebViewClient(new LocalContentWebViewClient(mLoader));
        // Loads whatever URL the intent carried; the activity does not check it.
        binding.webView.loadUrl(url);
    }

    private void initViews() {
        Toolbar bar = findViewById(R.id.default_toolbar);
        setSupportActionBar(bar);
        ActionBar actionBar = getSupportActionBar();
        // With no action bar, the title is not set, but the toolbar's navigation click still
        // triggers a back press.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        bar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views use it.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityTosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets the web view darken the pages under a dark theme (a platform setting from
        // Android 13 on).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        }

        // Extras are keyed by the enum constant names, "TITLE" and "URL". A missing extra leaves
        // the field null.
        title = getIntent().getStringExtra(Extra.TITLE.name());
        url = getIntent().getStringExtra(Extra.URL.name());

        initViews();
        initListeners();
    }

    /**
     * Callers put the extras under these constants' name() values.
     */
    public enum Extra {
        TITLE,
        URL
    }

    private ActivityTosBinding binding;
    private String title;
    private String url;
}
