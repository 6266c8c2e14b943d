/*
 * Holds typed references to the views of the similar-audio search dialog layout: a progress
 * indicator, an icon and three text views. Both inflate overloads funnel into bind, which resolves
 * each child by ID in a fixed order and builds the object only when every lookup succeeds. The
 * root must be a ConstraintLayout, and all fields are final, so an instance stays tied to a single
 * view tree.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

public final class LayoutDialogSearchingSimilarAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final MaterialTextView results;

  @NonNull
  public final MaterialTextView searching;

  @NonNull
  public final MaterialTextView title;

  private LayoutDialogSearchingSimilarAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator indicator, @NonNull ImageView policyIcon,
      @NonNull MaterialTextView results, @NonNull MaterialTextView searching,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.policyIcon = policyIcon;
    this.results = results;
    this.searching = searching;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params matching
    // that parent without adding the view; attaching happens next, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_searching_similar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; because id is
    // reassigned before each lookup, it holds the first ID not found, for example R.id.policy_icon
    // when the indicator was found but the icon was not.
    missingId: {
      id = R.id.indicator;
      LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      ImageView policyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.results;
      MaterialTextView results = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searching;
      MaterialTextView searching = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDialogSearchingSimilarAudioBinding((ConstraintLayout) rootView, indicator,
          policyIcon, results, searching, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
