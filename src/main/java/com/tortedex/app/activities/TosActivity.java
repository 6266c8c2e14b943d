package com.tortedex.app.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewAssetLoader$AssetsPathHandler;
import androidx.webkit.WebViewAssetLoader$PathMatcher;
import androidx.webkit.internal.AssetHelper;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator$LAZY_COMPAT_CONVERTER_HOLDER;

import coil.util._Calls;

import com.google.android.gms.tasks.zzr;
import com.tortedex.app.R;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivityTosBinding;
import com.tortedex.app.util.LocalContentWebViewClient;
import com.tortedex.app.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

import okio.Okio__OkioKt;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class TosActivity extends BaseActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    private void initListeners() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Local pages are not loaded from file URLs. They come from the asset loader under
        // "/assets/", with file-URL cross access turned off.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        zzr builder = new zzr(3, 0);
        // Serve the bundled assets under the "/assets/" path
        WebViewAssetLoader$AssetsPathHandler assetsHandler = new WebViewAssetLoader$AssetsPathHandler();
        assetsHandler.mAssetHelper = new AssetHelper(this, 0, 0);
        ((List) builder.zzb_2).add(new Pair("/assets/", assetsHandler));
        ArrayList matchers = new ArrayList<>();
        // One PathMatcher is built per registered path/handler pair. Only "/assets/" is
        // registered, so other paths get no handler from this loader.
        for (Pair pair : (List<Pair>) builder.zzb_2) {
            String path = (String) pair.first;
            WebViewAssetLoader$AssetsPathHandler handler = (WebViewAssetLoader$AssetsPathHandler) pair.second;
            matchers.add(new WebViewAssetLoader$PathMatcher((String) builder.zza, path, builder.zzc, handler));
        }
        WebViewAssetLoader mLoader = new WebViewAssetLoader(matchers);
        binding.webView.setWebViewClient(new LocalContentWebViewClient(mLoader));
        binding.webView.loadUrl(url);
    }

    private void initViews() {
        Toolbar bar = findViewById(R.id.default_toolbar);
        setSupportActionBar(bar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up arrow are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The toolbar's up arrow behaves like the system back button.
        bar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before inflating the binding, so the
        // views are created with it.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityTosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (_Calls.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettings settings = binding.webView.getSettings();
            // The two feature checks can disagree; if the WebView itself lacks algorithmic
            // darkening, this throws UnsupportedOperationException instead of skipping the
            // darkening.
            if (!WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            // Convert the framework settings to the support library interface to allow darkening
            ((WebSettingsBoundaryInterface) Okio__OkioKt.castToSuppLibClass(WebSettingsBoundaryInterface.class,
                    ((WebkitToCompatConverterBoundaryInterface) WebViewGlueCommunicator$LAZY_COMPAT_CONVERTER_HOLDER.INSTANCE.val$maybe)
                            .convertSettings(settings))).setAlgorithmicDarkeningAllowed(true);
        }

        // Both extras are read before initViews and initListeners, which use title and url.
        // getStringExtra returns null when an extra is absent.
        title = getIntent().getStringExtra(Extra.TITLE.name());
        url = getIntent().getStringExtra(Extra.URL.name());

        initViews();
        initListeners();
    }

    /**
     * The constant names, via name(), are the intent extra keys, so renaming a constant changes
     * the key callers must send.
     */
    public enum Extra {
        TITLE,
        URL
    }

    private ActivityTosBinding binding;
    private String title;
    private String url;
}
