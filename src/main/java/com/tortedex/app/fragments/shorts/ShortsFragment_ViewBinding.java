/*
 * Fills the five view fields of a ShortsFragment from an inflated layout and clears them again.
 * The constructor looks up each id under source and casts it to the field's type, so a missing
 * view or a wrong type fails at bind time with the field name in the message. unbind() nulls the
 * fields so the fragment holds no references to views that are gone.
 */
package com.tortedex.app.fragments.shorts;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortedex.app.R;

public class ShortsFragment_ViewBinding implements Unbinder {
    private ShortsFragment target;

    public ShortsFragment_ViewBinding(ShortsFragment target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        target.progressIndicator = Utils.castView(Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'"), R.id.progress_indicator, "field 'progressIndicator'", LinearProgressIndicator.class);
        target.ivShorts = Utils.castView(Utils.findRequiredView(source, R.id.shorts, "field 'ivShorts'"), R.id.shorts, "field 'ivShorts'", ImageView.class);
        target.downloadButton = Utils.castView(Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton'"), R.id.downloadButton, "field 'downloadButton'", FloatingActionButton.class);
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        ShortsFragment target = this.target;
        // The held target doubles as a once-only guard: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressIndicator = null;
        target.ivShorts = null;
        target.downloadButton = null;
        target.adView = null;
    }
}
