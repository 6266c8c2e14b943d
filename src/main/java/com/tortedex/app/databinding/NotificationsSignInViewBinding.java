/*
 * Binds the notifications_sign_in_view layout and exposes its LinearLayout root and the sign-in
 * MaterialButton. inflate builds the view tree and passes it to bind. bind finds the button once,
 * so callers can set click handling on buttonSignIn directly.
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

import com.google.android.material.button.MaterialButton;
import com.tortedex.app.R;

public final class NotificationsSignInViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSignIn;

  private NotificationsSignInViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSignIn) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSignInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSignInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching happens through addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_sign_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSignInViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has one early exit. If the button is absent, id
    // still holds R.id.button_sign_in, and its resource name goes into the exception message.
    missingId: {
      id = R.id.button_sign_in;
      MaterialButton buttonSignIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new NotificationsSignInViewBinding((LinearLayout) rootView, buttonSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
