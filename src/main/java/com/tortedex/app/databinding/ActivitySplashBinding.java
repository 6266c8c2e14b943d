/*
 * Binds the splash layout, which shows an animated GIF logo and a Material text view for the
 * version under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind looks up the logo and then the version text, and throws if either is missing.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A GifImageView from the android-gif-drawable library, so the logo view in the layout must be
     * that type or the cast in bind fails.
     */
    public final GifImageView logo;

    public final MaterialTextView version;

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivitySplashBinding(ConstraintLayout rootView, GifImageView logo, MaterialTextView version) {
        this.rootView = rootView;
        this.logo = logo;
        this.version = version;
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.logo;
        GifImageView logo = (GifImageView)ViewBindings.findChildViewById(rootView, id);
        if(logo != null) {
            // Reached only after the logo was found; if the version view is then missing, the
            // error names R.id.version rather than R.id.logo.
            id = R.id.version;
            MaterialTextView version = (MaterialTextView)ViewBindings.findChildViewById(rootView, id);
            if(version != null) {
                return new ActivitySplashBinding((ConstraintLayout)rootView, logo, version);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
