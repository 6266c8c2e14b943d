/*
 * Binds the admob_native_ad_small layout, a NativeAdView root with an advertiser container, a
 * background ConstraintLayout, body, primary and secondary text views, a call-to-action button and
 * a MediaView. bind resolves seven children by id in a fixed order and throws a
 * NullPointerException naming the first id not found. It stores the root itself as both rootView
 * and nativeAdView.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.tortedex.app.R;

public final class AdmobNativeAdSmallBinding implements ViewBinding {
    private final NativeAdView rootView;

    /**
     * A LinearLayout container found by R.id.advertiser_view; this binding holds no separate
     * advertiser text view.
     */
    public final LinearLayout advertiserView;

    public final ConstraintLayout background;

    public final TextView body;

    public final MaterialButton cta;

    public final MediaView mediaView;

    /**
     * The same object as rootView; bind casts the root rather than looking it up.
     */
    public final NativeAdView nativeAdView;

    public final TextView primary;

    public final TextView secondary;

    public static AdmobNativeAdSmallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static AdmobNativeAdSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below; otherwise it
        // only supplies layout params.
        View root = inflater.inflate(R.layout.admob_native_ad_small, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdmobNativeAdSmallBinding(NativeAdView rootView, LinearLayout advertiserView, ConstraintLayout background, TextView body, MaterialButton cta, MediaView mediaView, NativeAdView nativeAdView, TextView primary, TextView secondary) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static AdmobNativeAdSmallBinding bind(View rootView) {
        // There are seven lookups, in the order advertiser_view, background, body, cta,
        // media_view, primary, secondary. id tracks the current one, so a failure at cta, for
        // example, reports com.tortedex.app:id/cta, and no later view is searched.
        int id = R.id.advertiser_view;
        LinearLayout advertiserView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if(advertiserView != null) {
            id = R.id.background;
            ConstraintLayout background = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if(background != null) {
                id = R.id.body;
                TextView body = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(body != null) {
                    id = R.id.cta;
                    MaterialButton cta = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                    if(cta != null) {
                        id = R.id.media_view;
                        MediaView mediaView = (MediaView)ViewBindings.findChildViewById(rootView, id);
                        if(mediaView != null) {
                            // findChildViewById does not match the root, so the root is cast here;
                            // a root of another type throws ClassCastException before primary and
                            // secondary are searched.
                            NativeAdView nativeAdView = (NativeAdView)rootView;
                            id = R.id.primary;
                            TextView primary = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if(primary != null) {
                                id = R.id.secondary;
                                TextView secondary = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if(secondary != null) {
                                    return new AdmobNativeAdSmallBinding((NativeAdView)rootView, advertiserView, background, body, cta, mediaView, nativeAdView, primary, secondary);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
