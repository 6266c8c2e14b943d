/*
 * Binds the error screen layout to typed fields for its app bar, message text, image and content
 * container. The inflate overloads build R.layout.activity_error and pass its root to bind. bind
 * looks up four required IDs in order and constructs the binding only when every one resolves; the
 * first missing ID is turned into an exception that names it.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class ActivityErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as ConstraintLayout because that is the cast bind applies to the view with ID
   * scrollView; a view of another class there throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  private ActivityErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView errorSorryView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorSorryView = errorSorryView;
    this.imageView2 = imageView2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, which bind requires;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call with id still naming that view, so
    // later lookups are skipped once one fails.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.errorSorryView;
      TextView errorSorryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSorryView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ConstraintLayout scrollView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only when appbar, errorSorryView, imageView2 and scrollView were all found.
      return new ActivityErrorBinding((CoordinatorLayout) rootView, appbar, errorSorryView,
          imageView2, scrollView);
    }
    // If imageView2 is absent, id is R.id.imageView2 and the message ends with its resource name
    // in package:id/imageView2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
