/*
 * Gives typed access to the watch-ad-for-download dialog layout: close and watch-now buttons, an
 * icon and a text view. inflate creates the tree and hands its root to bind; bind, also callable
 * directly on an existing tree, finds the four children by ID in order and builds the instance
 * only if all are present, throwing otherwise.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

public final class LayoutDialogWatchAdDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnWatchNow;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final MaterialTextView searching;

  private LayoutDialogWatchAdDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnWatchNow,
      @NonNull ImageView policyIcon, @NonNull MaterialTextView searching) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchNow = btnWatchNow;
    this.policyIcon = policyIcon;
    this.searching = searching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWatchAdDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWatchAdDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it on the next line when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_watch_ad_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWatchAdDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view not found; with
    // btn_close present but btn_watch_now absent, the exception reports btn_watch_now and
    // policy_icon is never looked up.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_watch_now;
      MaterialButton btnWatchNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      ImageView policyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.searching;
      MaterialTextView searching = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when all four children were found.
      return new LayoutDialogWatchAdDownloadBinding((ConstraintLayout) rootView, btnClose,
          btnWatchNow, policyIcon, searching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
