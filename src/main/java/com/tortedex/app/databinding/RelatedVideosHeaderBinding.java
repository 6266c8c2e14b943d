/*
 * Binds the related-videos header layout: a SwitchMaterial, an AppNativeAdView and a TextView.
 * Either inflate overload passes the new root to bind. bind looks the three views up in order and
 * throws a NullPointerException naming the first missing id. The root is cast to ConstraintLayout
 * only after all three views are found.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.nativead.AppNativeAdView;

public final class RelatedVideosHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SwitchMaterial switchAutoPlay;

  /**
   * bind casts the view under template_view to the app's own AppNativeAdView, so the layout must
   * use that class or a subclass there.
   */
  public final AppNativeAdView templateView;

  public final TextView upNext;

  private RelatedVideosHeaderBinding(ConstraintLayout rootView, SwitchMaterial switchAutoPlay,
      AppNativeAdView templateView, TextView upNext) {
    this.rootView = rootView;
    this.switchAutoPlay = switchAutoPlay;
    this.templateView = templateView;
    this.upNext = upNext;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RelatedVideosHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RelatedVideosHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.related_videos_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelatedVideosHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up first, so when several views are missing the message names switch_auto_play.
      id = R.id.switch_auto_play;
      SwitchMaterial switchAutoPlay = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      id = R.id.template_view;
      AppNativeAdView templateView = (AppNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so no field of the result is null.
      return new RelatedVideosHeaderBinding((ConstraintLayout) rootView, switchAutoPlay, templateView,
          upNext);
    }
    // id holds the id of the lookup that just returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
