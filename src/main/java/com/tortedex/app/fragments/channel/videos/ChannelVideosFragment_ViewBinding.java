/*
 * Binds and clears the fragment's emptyMessage view for ButterKnife. The constructor looks up the
 * required empty_message view in the root and casts it to TextView, and unbind drops both the
 * target and the field.
 */
package com.tortedex.app.fragments.channel.videos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class ChannelVideosFragment_ViewBinding implements Unbinder {
  private ChannelVideosFragment target;

  public ChannelVideosFragment_ViewBinding(ChannelVideosFragment target, View source) {
    this.target = target;

    target.emptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelVideosFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
