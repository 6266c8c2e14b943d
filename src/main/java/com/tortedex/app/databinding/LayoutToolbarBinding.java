/*
 * Binds a layout whose root is itself a MaterialToolbar, so no child lookup is needed: bind casts
 * the root and uses that same view both as the root and as defaultToolbar.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortedex.app.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar defaultToolbar;

  private LayoutToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar defaultToolbar) {
    this.rootView = rootView;
    this.defaultToolbar = defaultToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked for, happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialToolbar.
    MaterialToolbar defaultToolbar = (MaterialToolbar) rootView;

    return new LayoutToolbarBinding((MaterialToolbar) rootView, defaultToolbar);
  }
}
