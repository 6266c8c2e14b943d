/*
 * Binds one search suggestion row: an icon, the query text and a remove control inside a
 * RelativeLayout root. inflate creates the row unattached, optionally adds it to a parent, and
 * passes it to bind, which looks up the three children in order and stops with a
 * NullPointerException naming the first absent ID. The suggestionSearch field is the root row
 * itself, so a listener set on it covers the whole row.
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

public final class ItemSearchSuggestion2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final TextView itemSuggestionQuery;

  /**
   * The remove control is a LinearLayout child separate from the row, giving it its own click
   * target.
   */
  @NonNull
  public final LinearLayout suggestionRemove;

  /**
   * Same object as getRoot; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout suggestionSearch;

  private ItemSearchSuggestion2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSuggestionIcon, @NonNull TextView itemSuggestionQuery,
      @NonNull LinearLayout suggestionRemove, @NonNull RelativeLayout suggestionSearch) {
    this.rootView = rootView;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionQuery = itemSuggestionQuery;
    this.suggestionRemove = suggestionRemove;
    this.suggestionSearch = suggestionSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the row root is what gets bound and returned.
    View root = inflater.inflate(R.layout.item_search_suggestion2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out here, leaving id on the failed ID, e.g.
    // a row lacking suggestion_remove reports that ID even though icon and query were found.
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

      id = R.id.suggestion_remove;
      LinearLayout suggestionRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionRemove == null) {
        break missingId;
      }

      // The row root is reused as suggestionSearch; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      RelativeLayout suggestionSearch = (RelativeLayout) rootView;

      return new ItemSearchSuggestion2Binding((RelativeLayout) rootView, itemSuggestionIcon,
          itemSuggestionQuery, suggestionRemove, suggestionSearch);
    }
    // getResourceName yields the ID's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
