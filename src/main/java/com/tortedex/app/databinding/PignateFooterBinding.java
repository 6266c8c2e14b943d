/*
 * Binds the pignate_footer layout, a LinearLayout holding a ProgressBar exposed as
 * paginateProgressBar. Callers inflate it, optionally into a parent, and get a binding whose
 * getRoot returns the footer's root. bind checks that the progress bar exists before constructing
 * the binding.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class PignateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar paginateProgressBar;

  private PignateFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar paginateProgressBar) {
    this.rootView = rootView;
    this.paginateProgressBar = paginateProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PignateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PignateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching goes through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pignate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PignateFooterBinding bind(@NonNull View rootView) {
    int id;
    // If paginate_progress_bar is not found in rootView, the block is left early and the exception
    // reports that ID's resource name. A layout edit that drops or renames the bar therefore fails
    // at bind time.
    missingId: {
      id = R.id.paginate_progress_bar;
      ProgressBar paginateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (paginateProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new PignateFooterBinding((LinearLayout) rootView, paginateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
