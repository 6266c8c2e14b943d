/*
 * Binds the fragment's empty-message TextView from the inflated view and clears it again on
 * unbind; each binding object serves one fragment instance.
 */
package com.tortedex.app.fragments.channel.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class ChannelLiveFragment_ViewBinding implements Unbinder {
  private ChannelLiveFragment target;

  public ChannelLiveFragment_ViewBinding(ChannelLiveFragment target, View source) {
    this.target = target;

    // Throws if the view lacks empty_message or it is not a TextView, naming the field in the
    // message.
    target.emptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelLiveFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
