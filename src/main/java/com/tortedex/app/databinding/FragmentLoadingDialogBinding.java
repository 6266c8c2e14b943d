/*
 * Wraps the fragment_loading_dialog layout, a LinearLayout with one circular progress indicator.
 * With only one required child, bind needs no running id: it looks up the indicator and either
 * builds the binding or throws naming R.id.progressBar. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the result to bind.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tortedex.app.R;

public final class FragmentLoadingDialogBinding
  implements ViewBinding
{
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  private final LinearLayout rootView;

  private FragmentLoadingDialogBinding(
    @NonNull LinearLayout rootView,
    @NonNull CircularProgressIndicator progressBar
  ) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // The id here is progressBar in camel case, unlike the snake-case ids used by the other
    // layouts, so a rename in the layout must be matched here.
    CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar != null) {
      return new FragmentLoadingDialogBinding((LinearLayout) rootView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
