/*
 * Binds the popup-player close overlay layout, whose only required child is a floating close
 * button. inflate creates the layout with attach disabled, optionally adds it to the parent, and
 * passes the root to bind. bind looks up the button and throws a NullPointerException naming its
 * resource when it is absent.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortedex.app.R;

public final class PlayerPopupCloseOverlayBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FloatingActionButton closeButton;

  private PlayerPopupCloseOverlayBinding(FrameLayout rootView,
      FloatingActionButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static PlayerPopupCloseOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerPopupCloseOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.player_popup_close_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerPopupCloseOverlayBinding bind(View rootView) {
    // With a single required view there is no labeled block; the failure is thrown inline.
    int id = R.id.closeButton;
    FloatingActionButton closeButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout only after the button is found, so a wrong root class
    // surfaces as ClassCastException here.
    return new PlayerPopupCloseOverlayBinding((FrameLayout) rootView, closeButton);
  }
}
