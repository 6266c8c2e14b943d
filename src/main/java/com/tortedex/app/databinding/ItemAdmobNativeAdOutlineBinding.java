/*
 * Wraps a layout whose only referenced view is its LinearLayout root, exposed both through getRoot
 * and as adContainer. bind does no ID lookups, so it cannot fail for a missing child; it throws
 * only on a null root or a root that is not a LinearLayout.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tortedex.app.R;

public final class ItemAdmobNativeAdOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ItemAdmobNativeAdOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdmobNativeAdOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobNativeAdOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_admob_native_ad_outline, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobNativeAdOutlineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only NullPointerException path,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, cast without a check, so a non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new ItemAdmobNativeAdOutlineBinding((LinearLayout) rootView, adContainer);
  }
}
