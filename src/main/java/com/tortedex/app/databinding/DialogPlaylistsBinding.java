/*
 * Gives typed access to the views of the dialog_playlists layout, found by ID once so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * either fills every field or throws, so a constructed binding never holds a missing view. The
 * root must be a RelativeLayout and each found view must match its field's type, or a cast fails
 * with a ClassCastException.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tortedex.app.R;

public final class DialogPlaylistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView newPlaylist;

  @NonNull
  public final RelativeLayout newPlaylistHeader;

  @NonNull
  public final TextView newPlaylistIcon;

  @NonNull
  public final RecyclerView playlistList;

  @NonNull
  public final View separator;

  private DialogPlaylistsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton done,
      @NonNull TextView newPlaylist, @NonNull RelativeLayout newPlaylistHeader,
      @NonNull TextView newPlaylistIcon, @NonNull RecyclerView playlistList,
      @NonNull View separator) {
    this.rootView = rootView;
    this.done = done;
    this.newPlaylist = newPlaylist;
    this.newPlaylistHeader = newPlaylistHeader;
    this.newPlaylistIcon = newPlaylistIcon;
    this.playlistList = playlistList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving the
    // add to the next step; attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so on a break id names the view that was not
    // found; lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.done;
      MaterialButton done = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.newPlaylist;
      TextView newPlaylist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newPlaylist == null) {
        break missingId;
      }

      id = R.id.newPlaylistHeader;
      RelativeLayout newPlaylistHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistHeader == null) {
        break missingId;
      }

      id = R.id.newPlaylistIcon;
      TextView newPlaylistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_list;
      RecyclerView playlistList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new DialogPlaylistsBinding((RelativeLayout) rootView, done, newPlaylist,
          newPlaylistHeader, newPlaylistIcon, playlistList, separator);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
