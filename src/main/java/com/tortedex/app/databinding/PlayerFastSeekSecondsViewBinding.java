/*
 * Binds the seconds-view layout, which is inflated straight into a caller-supplied parent rather
 * than into a root of its own. inflate adds the layout's views to that parent and then binds
 * against the parent. As a result, getRoot returns the parent, and the icons, triangle container
 * and seconds text are found among the parent's descendants. Unlike the other bindings, this class
 * does not implement ViewBinding and offers no parentless inflate.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class PlayerFastSeekSecondsViewBinding {
  /**
   * Typed as plain View and never cast: it is whatever view was passed to bind, which after
   * inflate is the caller's parent.
   */
  private final View rootView;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final LinearLayout triangleContainer;

  public final TextView tvSeconds;

  private PlayerFastSeekSecondsViewBinding(View rootView, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3, LinearLayout triangleContainer,
      TextView tvSeconds) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.triangleContainer = triangleContainer;
    this.tvSeconds = tvSeconds;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are inflated directly into it.
   */
  public static PlayerFastSeekSecondsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      // Fails early with the argument's name, before any inflation touches the parent.
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. The
    // return value is ignored because the binding's root is the parent itself.
    inflater.inflate(R.layout.player_fast_seek_seconds_view, parent);
    // Binds against the parent, so the lookups search all of its descendants; these ids must not
    // also appear elsewhere under the parent, or a different view could be returned.
    return bind(parent);
  }

  /**
   * Accepts any View as root; callers using bind directly must pass the view that contains these
   * children.
   */
  public static PlayerFastSeekSecondsViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported: if icon_1 and tv_seconds are both absent, the
      // message names icon_1.
      id = R.id.icon_1;
      AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.triangle_container;
      LinearLayout triangleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (triangleContainer == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so no field of the result is null.
      return new PlayerFastSeekSecondsViewBinding(rootView, icon1, icon2, icon3, triangleContainer,
          tvSeconds);
    }
    // id still holds the id whose lookup failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
