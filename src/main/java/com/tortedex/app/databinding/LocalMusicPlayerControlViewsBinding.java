/*
 * Binds the views of the local_music_player_control_views layout to typed, final fields so callers
 * reach each control directly. Both inflate overloads end in bind. bind looks up eleven children
 * of the root by id, casts each one to its view type and passes them all to the private
 * constructor. A binding exists only when every view was found. Otherwise the first id that finds
 * nothing stops the lookups and ends in a NullPointerException naming that id. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

public final class LocalMusicPlayerControlViewsBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts its argument to ConstraintLayout
   * only at the final constructor call, so a root of another type fails there with
   * ClassCastException, after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView art;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LocalMusicPlayerControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView art, @NonNull TextView author, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoShuffle,
      @NonNull ImageButton nextBtn, @NonNull ImageButton playPauseBtn,
      @NonNull ImageButton prevBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.art = art;
    this.author = author;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoShuffle = exoShuffle;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.prevBtn = prevBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalMusicPlayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere; the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalMusicPlayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. attachToRoot is
    // always false, so this returns the layout's own root rather than the parent, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.local_music_player_control_views, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalMusicPlayerControlViewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view, and a full success returns from inside the block and skips the throw. Example:
    // if art is found but author is not, the block breaks with id equal to R.id.author and the
    // error names that resource. Later views are then never looked up.
    missingId: {
      id = R.id.art;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if a view with this id has another type.
      ShapeableImageView art = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (art == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new LocalMusicPlayerControlViewsBinding((ConstraintLayout) rootView, art, author,
          exoDuration, exoPosition, exoProgress, exoRepeatToggle, exoShuffle, nextBtn, playPauseBtn,
          prevBtn, title);
    }
    // getResourceName turns the int id into its full resource name, which the message carries
    // instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
