/*
 * Binds the admob_native_ad_medium layout, whose root is a Google Mobile Ads NativeAdView holding
 * text views, a button, a ShapeableImageView, a MediaView, a rating bar and two layout containers.
 * bind looks up ten children by id in a fixed order and throws at the first one missing. The root
 * itself is stored twice, as rootView and as nativeAdView. inflate only creates the tree and hands
 * its root to bind.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

public final class AdmobNativeAdMediumBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to NativeAdView, so a layout rooted in any other type fails
     * with ClassCastException.
     */
    private final NativeAdView rootView;

    public final LinearLayout adChoicesContainer;

    public final TextView adLabel;

    public final ConstraintLayout background;

    public final TextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    /**
     * The Google Mobile Ads MediaView child, found by R.id.media_view.
     */
    public final MediaView mediaView;

    /**
     * Not a separate child: the only constructor call passes the same root object here as for
     * rootView, so this field is identical to getRoot().
     */
    public final NativeAdView nativeAdView;

    public final TextView primary;

    public final RatingBar ratingBar;

    public final TextView secondary;

    public static AdmobNativeAdMediumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static AdmobNativeAdMediumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.admob_native_ad_medium, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdmobNativeAdMediumBinding(NativeAdView rootView, LinearLayout adChoicesContainer, TextView adLabel, ConstraintLayout background, TextView body, MaterialButton cta, ShapeableImageView icon, MediaView mediaView, NativeAdView nativeAdView, TextView primary, RatingBar ratingBar, TextView secondary) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adLabel = adLabel;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
    }

    public static AdmobNativeAdMediumBinding bind(View rootView) {
        // The chain breaks at the first null, and no view after it is searched. If several views
        // are missing, only the earliest in this order (ad_choices_container, ad_label,
        // background, body, cta, icon, media_view, primary, rating_bar, secondary) is reported.
        int id = R.id.ad_choices_container;
        LinearLayout adChoicesContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if(adChoicesContainer != null) {
            id = R.id.ad_label;
            TextView adLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if(adLabel != null) {
                id = R.id.background;
                ConstraintLayout background = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if(background != null) {
                    id = R.id.body;
                    TextView body = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(body != null) {
                        id = R.id.cta;
                        MaterialButton cta = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                        if(cta != null) {
                            id = R.id.icon;
                            ShapeableImageView icon = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                            if(icon != null) {
                                id = R.id.media_view;
                                MediaView mediaView = (MediaView)ViewBindings.findChildViewById(rootView, id);
                                if(mediaView != null) {
                                    // Taken by casting the root, because findChildViewById does
                                    // not match rootView itself. A root that is not a NativeAdView
                                    // throws ClassCastException here, before primary, rating_bar
                                    // and secondary are searched.
                                    NativeAdView nativeAdView = (NativeAdView)rootView;
                                    id = R.id.primary;
                                    TextView primary = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if(primary != null) {
                                        id = R.id.rating_bar;
                                        RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(rootView, id);
                                        if(ratingBar != null) {
                                            id = R.id.secondary;
                                            TextView secondary = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if(secondary != null) {
                                                // All ten lookups succeeded; the root reaches the
                                                // constructor twice, as rootView and through the
                                                // nativeAdView cast above.
                                                return new AdmobNativeAdMediumBinding((NativeAdView)rootView, adChoicesContainer, adLabel, background, body, cta, icon, mediaView, nativeAdView, primary, ratingBar, secondary);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Names the first id whose lookup returned null, e.g. "com.tortedex.app:id/rating_bar" when
        // only the rating bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
