/*
 * Wraps the settings_category_header_title layout, whose root is itself a TextView. bind exposes
 * that one view both as the root and as title, and both inflate methods end in bind.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortedex.app.R;

public final class SettingsCategoryHeaderTitleBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  /**
   * Always the same object as the root, so changing its text changes the root view.
   */
  @NonNull public final TextView title;

  private SettingsCategoryHeaderTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand below so bind receives the
    // TextView root and not parent.
    View root = inflater.inflate(R.layout.settings_category_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding bind(@NonNull View rootView) {
    // A null root is reported here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is not found by id: the root is cast directly, so a root of another type throws
    // ClassCastException.
    TextView title = (TextView) rootView;

    return new SettingsCategoryHeaderTitleBinding((TextView) rootView, title);
  }
}
