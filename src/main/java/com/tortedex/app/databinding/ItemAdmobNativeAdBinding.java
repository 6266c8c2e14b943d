/*
 * Gives typed access to a layout holding two native ad views, a medium and a small one, inside a
 * vertical-or-horizontal LinearLayout root. inflate creates the tree unattached, optionally adds
 * it to a parent, and calls bind, which requires both ad views to be present and reports the first
 * absent one by resource name. The container field is the root itself rather than a separate
 * child.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;
import com.tortedex.app.adsmanager.nativead.AppNativeAdView;

public final class ItemAdmobNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ad views are required; bind fails if either is absent, so both always exist for callers
   * to show or hide.
   */
  @NonNull
  public final AppNativeAdView admobTemplateMedium;

  @NonNull
  public final AppNativeAdView admobTemplateSmall;

  @NonNull
  public final LinearLayout nativeAdContainer;

  private ItemAdmobNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppNativeAdView admobTemplateMedium, @NonNull AppNativeAdView admobTemplateSmall,
      @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.admobTemplateMedium = admobTemplateMedium;
    this.admobTemplateSmall = admobTemplateSmall;
    this.nativeAdContainer = nativeAdContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done manually below so the root returned is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_admob_native_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null, and id still holds the ID that failed.
    missingId: {
      id = R.id.admob_template_medium;
      AppNativeAdView admobTemplateMedium =
          (AppNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (admobTemplateMedium == null) {
        break missingId;
      }

      id = R.id.admob_template_small;
      AppNativeAdView admobTemplateSmall =
          (AppNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (admobTemplateSmall == null) {
        break missingId;
      }

      // The container is the root view itself, so nativeAdContainer and getRoot return the same
      // LinearLayout.
      LinearLayout nativeAdContainer = (LinearLayout) rootView;

      return new ItemAdmobNativeAdBinding((LinearLayout) rootView, admobTemplateMedium,
          admobTemplateSmall, nativeAdContainer);
    }
    // Builds a message like one ending in id/admob_template_small from the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
