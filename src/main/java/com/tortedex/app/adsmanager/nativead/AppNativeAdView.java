/*
 * Inflates one of two ad templates into this frame and wires the ad's texts and media into it.
 * Each setNativeAd call starts from an empty frame, so the frame holds at most one template and
 * one ad at a time. This view owns the ad until the ad is replaced or destroyNativeAd is called.
 */
package com.tortedex.app.adsmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortedex.app.databinding.AdmobNativeAdMediumBinding;
import com.tortedex.app.databinding.AdmobNativeAdSmallBinding;

/**
 * Slot for one native ad. It is empty until an ad is set; the ad is then laid out in the medium
 * (admob_native_ad_medium) or small (admob_native_ad_small) template.
 */
public class AppNativeAdView extends FrameLayout {

    /**
     * The ad being shown; null while the slot is empty.
     */
    private NativeAd nativeAd;

    /**
     * The constructor used when the view is inflated from a layout.
     */
    public AppNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** template is "small" for the small layout; any other value gives the medium one. */
    public void setNativeAd(NativeAd nativeAd, String template) {
        // Releases the previous ad and drops its views before the new ones are added.
        destroyNativeAd();
        this.nativeAd = nativeAd;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        NativeAdView adView;
        TextView primary;
        TextView body;
        TextView cta;
        MediaView mediaView;
        if ("small".equals(template)) {
            // Inflated with attachToParent set to true, so the template becomes this frame's
            // child.
            AdmobNativeAdSmallBinding binding = AdmobNativeAdSmallBinding.inflate(inflater, this, true);
            adView = binding.nativeAdView;
            primary = binding.primary;
            body = binding.body;
            cta = binding.cta;
            mediaView = binding.mediaView;
        } else {
            AdmobNativeAdMediumBinding binding = AdmobNativeAdMediumBinding.inflate(inflater, this, true);
            adView = binding.nativeAdView;
            primary = binding.primary;
            body = binding.body;
            cta = binding.cta;
            mediaView = binding.mediaView;
        }
        primary.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        cta.setText(nativeAd.getCallToAction());
        // Registering the views tells the native ad view which child shows which asset, so clicks
        // on them count for the ad.
        adView.setHeadlineView(primary);
        adView.setBodyView(body);
        adView.setCallToActionView(cta);
        adView.setMediaView(mediaView);
        // Called last, once every asset view is registered.
        adView.setNativeAd(nativeAd);
    }

    /** Releases the ad shown, if any, and empties the slot. */
    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        removeAllViews();
    }
}
