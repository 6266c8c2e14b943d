/*
 * Wraps the home screen's empty-state layout: two RelativeLayout entries, a title and message, a
 * card and a search button. Both inflate overloads end in bind, which checks the six children by
 * ID in declaration order and constructs the instance only after every one is found. The fields
 * are final and non-null, so code that gets an instance can use any of them without checks.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tortedex.app.R;

public final class LayoutEmptyViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout explore;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton search;

  private LayoutEmptyViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout download, @NonNull TextView emptyMessage,
      @NonNull TextView emptyTitle, @NonNull RelativeLayout explore,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialButton search) {
    this.rootView = rootView;
    this.download = download;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.explore = explore;
    this.materialCardView = materialCardView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params that fit the parent while
    // leaving the view detached; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path; id has been updated first, so with
    // download and empty_message present but empty_title absent, the message names empty_title and
    // the last three views are not looked up.
    missingId: {
      id = R.id.download;
      RelativeLayout download = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.explore;
      RelativeLayout explore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.search;
      MaterialButton search = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only with all six views found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutEmptyViewHomeBinding((ConstraintLayout) rootView, download, emptyMessage,
          emptyTitle, explore, materialCardView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
