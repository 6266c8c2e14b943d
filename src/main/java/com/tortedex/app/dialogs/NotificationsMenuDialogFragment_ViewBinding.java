/*
 * Links a NotificationsMenuDialogFragment to its inflated view. The constructor finds the turn-off
 * text view, stores it in the fragment's field and attaches click listeners to it and to the hide
 * view that call the fragment's two handlers. unbind undoes all of this once: it clears the field
 * and the listeners, and throws if called again.
 */
package com.tortedex.app.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class NotificationsMenuDialogFragment_ViewBinding implements Unbinder {
  private NotificationsMenuDialogFragment target;

  private View turnOffNotificationChannelView;

  private View hideNotificationView;

  @UiThread
  public NotificationsMenuDialogFragment_ViewBinding(
      final NotificationsMenuDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description names the field and method so the
    // error says which binding failed.
    view = Utils.findRequiredView(source, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel' and method 'turnOffNotificationFromChannel'");
    // Checks the found view is a TextView before assigning it to the fragment's field.
    target.turnOffNotificationChannel = Utils.castView(view, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel'", TextView.class);
    turnOffNotificationChannelView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call the
    // handler, and thus the listener, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOffNotificationFromChannel();
      }
    });
    // Only a click handler is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.hide_notification, "method 'hideNotification'");
    hideNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsMenuDialogFragment target = this.target;
    // A second unbind fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnOffNotificationChannel = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    turnOffNotificationChannelView.setOnClickListener(null);
    turnOffNotificationChannelView = null;
    hideNotificationView.setOnClickListener(null);
    hideNotificationView = null;
  }
}
