/*
 * Binds one search suggestion row that shows an icon, the query text and an insert control inside
 * a RelativeLayout root. inflate creates the row unattached, optionally adds it to a parent, then
 * bind resolves the three children in a fixed order. If any is absent, bind throws a
 * NullPointerException naming the first failing ID; otherwise every field is non-null.
 * suggestionSearch is the row root itself, not a separate child.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final TextView itemSuggestionQuery;

  /**
   * The insert control is a LinearLayout child, a click target distinct from the whole row.
   */
  @NonNull
  public final LinearLayout suggestionInsert;

  /**
   * Same object as the root; exposed under its own name for row-level listeners.
   */
  @NonNull
  public final RelativeLayout suggestionSearch;

  private ItemSearchSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSuggestionIcon, @NonNull TextView itemSuggestionQuery,
      @NonNull LinearLayout suggestionInsert, @NonNull RelativeLayout suggestionSearch) {
    this.rootView = rootView;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionQuery = itemSuggestionQuery;
    this.suggestionInsert = suggestionInsert;
    this.suggestionSearch = suggestionSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the row root in every case.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // A break exits before construction; id then names the lookup that returned null, so a row
    // missing item_suggestion_query is reported by that ID even if suggestion_insert is absent
    // too.
    missingId: {
      id = R.id.item_suggestion_icon;
      ImageView itemSuggestionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.item_suggestion_query;
      TextView itemSuggestionQuery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionQuery == null) {
        break missingId;
      }

      id = R.id.suggestion_insert;
      LinearLayout suggestionInsert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionInsert == null) {
        break missingId;
      }

      // Reuses the root as suggestionSearch, so a root other than a RelativeLayout ends in
      // ClassCastException.
      RelativeLayout suggestionSearch = (RelativeLayout) rootView;

      return new ItemSearchSuggestionBinding((RelativeLayout) rootView, itemSuggestionIcon,
          itemSuggestionQuery, suggestionInsert, suggestionSearch);
    }
    // The resource name gives the exception a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
