/*
 * Wraps the missions layout in a typed holder: a LinearLayout root with an included empty-state
 * layout and a RecyclerView. bind finds the include first and wraps it with
 * LayoutEmptyViewBinding.bind, then finds the list. The nested binding is therefore complete
 * before the outer holder is constructed.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class FragmentMissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding listEmptyView;

  @NonNull
  public final RecyclerView missionRecycler;

  private FragmentMissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding listEmptyView, @NonNull RecyclerView missionRecycler) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.missionRecycler = missionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_empty_view;
      View listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates from here as it is; the missing-view
      // message below covers only the two ids checked in this method.
      LayoutEmptyViewBinding binding_listEmptyView = LayoutEmptyViewBinding.bind(listEmptyView);

      id = R.id.mission_recycler;
      RecyclerView missionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (missionRecycler == null) {
        break missingId;
      }

      // This point is reached only after both lookups succeed; the cast requires the inflated root
      // to be a LinearLayout.
      return new FragmentMissionsBinding((LinearLayout) rootView, binding_listEmptyView,
          missionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
