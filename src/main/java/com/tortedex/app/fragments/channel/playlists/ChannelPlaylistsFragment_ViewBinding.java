/*
 * Binds a ChannelPlaylistsFragment's emptyMessage to the view with id empty_message, failing when
 * that view is absent or is not a TextView. unbind clears the field again.
 */
package com.tortedex.app.fragments.channel.playlists;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class ChannelPlaylistsFragment_ViewBinding implements Unbinder {
   private ChannelPlaylistsFragment target;

   public ChannelPlaylistsFragment_ViewBinding(ChannelPlaylistsFragment target, View source) {
      this.target = target;
      target.emptyMessage = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
   }

   @Override
   public void unbind() {
      ChannelPlaylistsFragment target = this.target;
      // A second unbind throws, since target is cleared on the first.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.emptyMessage = null;
      }
   }
}
