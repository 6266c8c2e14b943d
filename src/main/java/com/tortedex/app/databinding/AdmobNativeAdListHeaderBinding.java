/*
 * Binds the admob_native_ad_list_header layout, whose root is itself an AppNativeAdView with no
 * required children. bind therefore does no id lookups: it casts the root once and stores it as
 * both rootView and templateView.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tortedex.app.R;
import com.tortedex.app.adsmanager.nativead.AppNativeAdView;

public final class AdmobNativeAdListHeaderBinding implements ViewBinding {
    private final AppNativeAdView rootView;

    public final AppNativeAdView templateView;

    public static AdmobNativeAdListHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public AppNativeAdView getRoot() {
        return this.rootView;
    }

    public static AdmobNativeAdListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw; otherwise the root is added
        // only when asked.
        View root = inflater.inflate(R.layout.admob_native_ad_list_header, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdmobNativeAdListHeaderBinding(AppNativeAdView rootView, AppNativeAdView templateView) {
        this.rootView = rootView;
        this.templateView = templateView;
    }

    public static AdmobNativeAdListHeaderBinding bind(View rootView) {
        // The only failure checked is a null root, reported as a NullPointerException with the
        // message rootView; a root of another type throws ClassCastException at the cast.
        if(rootView != null) {
            AppNativeAdView templateView = (AppNativeAdView)rootView;
            return new AdmobNativeAdListHeaderBinding((AppNativeAdView)rootView, templateView);
        }
        else {
            throw new NullPointerException("rootView");
        }
    }
}
