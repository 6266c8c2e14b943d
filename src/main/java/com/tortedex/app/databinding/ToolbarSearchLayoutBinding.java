/*
 * Holds typed references to the toolbar_search_layout layout: the root ConstraintLayout, also
 * exposed as searchView, plus a clear-button frame, the search text field and a voice-search
 * frame. Both inflate methods end in bind, which casts the root first and then looks up the three
 * children by id in order. All three must be present; the first missing one is reported by
 * resource name in a NullPointerException.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class ToolbarSearchLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Always the same object as the root, since bind fills it by casting the root view.
   */
  @NonNull public final ConstraintLayout searchView;

  @NonNull public final FrameLayout toolbarSearchClear;

  @NonNull public final EditText toolbarSearchEditText;

  @NonNull public final FrameLayout toolbarVoiceSearch;

  private ToolbarSearchLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchView,
      @NonNull FrameLayout toolbarSearchClear,
      @NonNull EditText toolbarSearchEditText,
      @NonNull FrameLayout toolbarVoiceSearch) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarSearchClear = toolbarSearchClear;
    this.toolbarSearchEditText = toolbarSearchEditText;
    this.toolbarVoiceSearch = toolbarVoiceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the root is attached by hand below so bind gets the
    // ConstraintLayout and not parent.
    View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId:
    {
      // id is still unassigned here; this is allowed because every break that reaches the error
      // path comes after an assignment to id.
      ConstraintLayout searchView = (ConstraintLayout) rootView;

      id = R.id.toolbar_search_clear;
      FrameLayout toolbarSearchClear = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchClear == null) {
        break missingId;
      }

      id = R.id.toolbar_search_edit_text;
      EditText toolbarSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar_voice_search;
      FrameLayout toolbarVoiceSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarVoiceSearch == null) {
        break missingId;
      }

      return new ToolbarSearchLayoutBinding(
          (ConstraintLayout) rootView,
          searchView,
          toolbarSearchClear,
          toolbarSearchEditText,
          toolbarVoiceSearch);
    }
    // For example, if the layout lacks the voice-search frame but has the other two, id is
    // R.id.toolbar_voice_search and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
