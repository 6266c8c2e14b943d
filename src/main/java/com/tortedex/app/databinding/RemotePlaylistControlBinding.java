/*
 * Holds typed references to the views of the remote_playlist_control layout: three action views, a
 * title text and an uploader name text, plus the root ConstraintLayout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * they already have. bind looks up each child by id in a fixed order and builds the object only
 * when every lookup succeeds. The first missing id stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

public final class RemotePlaylistControlBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView actionAddPlaylist;

  @NonNull public final Chip actionPlayPlaylist;

  @NonNull public final ImageView actionSharePlaylist;

  /**
   * Always the same object as the root view, since bind fills it by casting the root, so this
   * field and getRoot return one view.
   */
  @NonNull public final ConstraintLayout playlistControl;

  @NonNull public final MaterialTextView playlistTitle;

  @NonNull public final MaterialTextView uploaderName;

  private RemotePlaylistControlBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAddPlaylist,
      @NonNull Chip actionPlayPlaylist,
      @NonNull ImageView actionSharePlaylist,
      @NonNull ConstraintLayout playlistControl,
      @NonNull MaterialTextView playlistTitle,
      @NonNull MaterialTextView uploaderName) {
    this.rootView = rootView;
    this.actionAddPlaylist = actionAddPlaylist;
    this.actionPlayPlaylist = actionPlayPlaylist;
    this.actionSharePlaylist = actionSharePlaylist;
    this.playlistControl = playlistControl;
    this.playlistTitle = playlistTitle;
    this.uploaderName = uploaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and it makes
    // inflate return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.remote_playlist_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotePlaylistControlBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Every break in this block skips the return and lands on the error path below, with id
    // holding the id of the view that was not found.
    missingId:
    {
      id = R.id.actionAddPlaylist;
      ImageView actionAddPlaylist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionAddPlaylist == null) {
        break missingId;
      }

      id = R.id.actionPlayPlaylist;
      Chip actionPlayPlaylist = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (actionPlayPlaylist == null) {
        break missingId;
      }

      id = R.id.actionSharePlaylist;
      ImageView actionSharePlaylist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionSharePlaylist == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is this view, so id keeps its previous value, and
      // a root of another type fails the cast with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout playlistControl = (ConstraintLayout) rootView;

      id = R.id.playlistTitle;
      MaterialTextView playlistTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.uploaderName;
      MaterialTextView uploaderName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploaderName == null) {
        break missingId;
      }

      return new RemotePlaylistControlBinding(
          (ConstraintLayout) rootView,
          actionAddPlaylist,
          actionPlayPlaylist,
          actionSharePlaylist,
          playlistControl,
          playlistTitle,
          uploaderName);
    }
    // For example, if only the uploader name view is absent, id is R.id.uploaderName and the
    // message ends in that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
