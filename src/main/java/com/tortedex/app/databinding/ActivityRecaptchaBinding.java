/*
 * Binds the recaptcha activity layout, whose only required child is a WebView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which throws a
 * NullPointerException naming the id when the WebView is not found.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class ActivityRecaptchaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final WebView reCaptchaWebView;

    public static ActivityRecaptchaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRecaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout params; attachment happens below when requested, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recaptcha, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityRecaptchaBinding(ConstraintLayout rootView, WebView reCaptchaWebView) {
        this.rootView = rootView;
        this.reCaptchaWebView = reCaptchaWebView;
    }

    public static ActivityRecaptchaBinding bind(View rootView) {
        int id = R.id.reCaptchaWebView;
        // ViewBindings searches the root's descendants for the id; a null result falls to the else
        // branch, whose message ends in com.tortedex.app:id/reCaptchaWebView.
        WebView reCaptchaWebView = (WebView)ViewBindings.findChildViewById(rootView, id);
        if(reCaptchaWebView != null) {
            return new ActivityRecaptchaBinding((ConstraintLayout)rootView, reCaptchaWebView);
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }
}
