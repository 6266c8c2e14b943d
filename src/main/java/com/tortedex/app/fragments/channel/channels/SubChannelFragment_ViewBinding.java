/*
 * Binds the empty_message TextView of the sub-channel fragment's layout into emptyMessage, and
 * clears it in unbind, which may run only once.
 */
package com.tortedex.app.fragments.channel.channels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class SubChannelFragment_ViewBinding implements Unbinder {
  private SubChannelFragment target;

  public SubChannelFragment_ViewBinding(SubChannelFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a TextView.
    target.emptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SubChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
