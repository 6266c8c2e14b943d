/*
 * Gives typed access to ten views of the dialog_update layout: its ConstraintLayout root plus a
 * button, an image, a progress bar and six text views. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up each child by ID and constructs the binding only
 * when all are found. A missing child ends binding with a NullPointerException naming its
 * resource; a child of the wrong widget type fails with a ClassCastException at its cast.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewAboutUpdate;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView updateText1;

  @NonNull
  public final TextView updateText2;

  @NonNull
  public final TextView updateText3;

  @NonNull
  public final TextView updateText4;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewAboutUpdate, @NonNull TextView textViewVersion,
      @NonNull TextView updateText1, @NonNull TextView updateText2, @NonNull TextView updateText3,
      @NonNull TextView updateText4) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textViewAboutUpdate = textViewAboutUpdate;
    this.textViewVersion = textViewVersion;
    this.updateText1 = updateText1;
    this.updateText2 = updateText2;
    this.updateText3 = updateText3;
    this.updateText4 = updateText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // The add happens here, after inflating with false, so the caller decides whether to attach;
    // with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the ID searched for,
    // skipping the constructor and falling through to the error path below.
    missingId: {
      id = R.id.btn_update;
      // findChildViewById searches the descendants of rootView, and the cast assumes the layout
      // declares a Button or a subclass for this ID.
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewAboutUpdate;
      TextView textViewAboutUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUpdate == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.updateText1;
      TextView updateText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText1 == null) {
        break missingId;
      }

      id = R.id.updateText2;
      TextView updateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText2 == null) {
        break missingId;
      }

      id = R.id.updateText3;
      TextView updateText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText3 == null) {
        break missingId;
      }

      id = R.id.updateText4;
      TextView updateText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, imageView, progressBar,
          textViewAboutUpdate, textViewVersion, updateText1, updateText2, updateText3, updateText4);
    }
    // The name of the failed ID goes into the message so the missing view can be found in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
