/*
 * Binds the settings activity layout, a CoordinatorLayout root that holds an app bar and a
 * FrameLayout for fragments. Inflation always ends in bind, which finds the app bar first and then
 * the frame, and throws naming the first id it could not find.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout, so the cast in bind requires the inflated root to be one.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final FrameLayout fragmentHolder;

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw; with false, parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivitySettingsBinding(CoordinatorLayout rootView, AppBarLayout appbar, FrameLayout fragmentHolder) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.fragmentHolder = fragmentHolder;
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // id holds the last id searched, so the exception below names the app bar if it is
        // missing, and names the fragment holder only once the app bar was found.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if(appbar != null) {
            id = R.id.fragment_holder;
            FrameLayout fragmentHolder = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if(fragmentHolder != null) {
                return new ActivitySettingsBinding((CoordinatorLayout)rootView, appbar, fragmentHolder);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
