/*
 * Connects PlaylistAppendDialog2 to its layout: it finds the RecyclerView field and adds click
 * listeners that call onCreateNewPlaylist and onDone. Both button views are kept so unbind can
 * remove their listeners as well as clear the target's field.
 */
package com.tortedex.app.local.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public final class PlaylistAppendDialog2_ViewBinding implements Unbinder {
  private PlaylistAppendDialog2 target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View newPlaylistView;

  private View doneView;

  @UiThread
  public PlaylistAppendDialog2_ViewBinding(final PlaylistAppendDialog2 target, View source) {
    this.target = target;

    View view;
    target.playlistRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.playlist_list, "field 'playlistRecyclerView'"), R.id.playlist_list, "field 'playlistRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newPlaylist, "method 'onCreateNewPlaylist'");
    newPlaylistView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap opens one creation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNewPlaylist();
      }
    });
    // The quoted text names the bound method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistAppendDialog2 target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistRecyclerView = null;

    // Removing the listeners stops later clicks from reaching a dialog whose bindings have been
    // cleared.
    newPlaylistView.setOnClickListener(null);
    newPlaylistView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
