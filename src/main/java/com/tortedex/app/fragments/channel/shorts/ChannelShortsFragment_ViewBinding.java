/*
 * Looks up the fragment's emptyMessage TextView in the given view on construction and clears that
 * field on unbind.
 */
package com.tortedex.app.fragments.channel.shorts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class ChannelShortsFragment_ViewBinding implements Unbinder {
  private ChannelShortsFragment target;

  public ChannelShortsFragment_ViewBinding(ChannelShortsFragment target, View source) {
    this.target = target;

    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelShortsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
