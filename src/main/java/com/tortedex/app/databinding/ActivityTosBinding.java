/*
 * Binds the activity_tos layout, a CoordinatorLayout root containing an app bar and a WebView.
 * Callers get an instance from inflate or bind. bind resolves the app bar and then the WebView,
 * and throws a NullPointerException naming the first id that was missing.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class ActivityTosBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    /**
     * Found by R.id.webView; this holder only exposes the view and applies no WebView settings.
     */
    public final WebView webView;

    public static ActivityTosBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attachToParent true with a null parent
        // makes the addView below throw.
        View root = inflater.inflate(R.layout.activity_tos, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityTosBinding(CoordinatorLayout rootView, AppBarLayout appbar, WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.webView = webView;
    }

    public static ActivityTosBinding bind(View rootView) {
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if(appbar != null) {
            id = R.id.webView;
            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
            if(webView != null) {
                // Both lookups succeeded; the cast throws ClassCastException if the layout root is
                // not a CoordinatorLayout.
                return new ActivityTosBinding((CoordinatorLayout)rootView, appbar, webView);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
