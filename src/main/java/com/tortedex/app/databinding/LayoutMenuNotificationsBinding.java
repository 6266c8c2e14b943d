/*
 * Binds the notification menu layout and its two text views, hideNotification and
 * turnOffNotificationChannel. inflate creates the tree from the layout resource and passes its
 * root to bind, which finds both views by ID and either returns a complete instance or throws.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class LayoutMenuNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hideNotification;

  @NonNull
  public final TextView turnOffNotificationChannel;

  private LayoutMenuNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hideNotification, @NonNull TextView turnOffNotificationChannel) {
    this.rootView = rootView;
    this.hideNotification = hideNotification;
    this.turnOffNotificationChannel = turnOffNotificationChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout params;
    // the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error text: if both views are absent, the exception names
    // hide_notification because that lookup comes first.
    missingId: {
      id = R.id.hide_notification;
      TextView hideNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotification == null) {
        break missingId;
      }

      id = R.id.turn_off_notification_channel;
      TextView turnOffNotificationChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnOffNotificationChannel == null) {
        break missingId;
      }

      return new LayoutMenuNotificationsBinding((ConstraintLayout) rootView, hideNotification,
          turnOffNotificationChannel);
    }
    // getResourceName turns the integer ID into a name like
    // package:id/turn_off_notification_channel, making the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
