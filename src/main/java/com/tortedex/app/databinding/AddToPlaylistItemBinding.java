/*
 * Binds the add_to_playlist_item layout, a ConstraintLayout row with a check box, a name text
 * view, an ImageView and a progress bar. bind looks up the four children in that order and throws
 * at the first one missing. It also reuses the root itself for the relativeLayout2 field. The
 * inflate overloads accept a parent so the row can take that parent's layout params.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

public final class AddToPlaylistItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCheckBox checkBox;

    public final MaterialTextView playlistName;

    public final ImageView playlistType;

    public final ProgressBar progressBar;

    /**
     * The same object as rootView: bind fills both fields from the one root, so both refer to the
     * layout's top-level ConstraintLayout.
     */
    public final ConstraintLayout relativeLayout2;

    public static AddToPlaylistItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddToPlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater, even when attachToParent is true; the
        // addView below does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.add_to_playlist_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AddToPlaylistItemBinding(ConstraintLayout rootView, MaterialCheckBox checkBox, MaterialTextView playlistName, ImageView playlistType, ProgressBar progressBar, ConstraintLayout relativeLayout2) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.playlistName = playlistName;
        this.playlistType = playlistType;
        this.progressBar = progressBar;
        this.relativeLayout2 = relativeLayout2;
    }

    public static AddToPlaylistItemBinding bind(View rootView) {
        int id = R.id.checkBox;
        MaterialCheckBox checkBox = (MaterialCheckBox)ViewBindings.findChildViewById(rootView, id);
        if(checkBox != null) {
            id = R.id.playlistName;
            MaterialTextView playlistName = (MaterialTextView)ViewBindings.findChildViewById(rootView, id);
            if(playlistName != null) {
                id = R.id.playlistType;
                ImageView playlistType = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if(playlistType != null) {
                    // The progress bar is found by R.id.progress_bar, so when it is missing that
                    // resource name is the one reported.
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                    if(progressBar != null) {
                        // ViewBindings.findChildViewById searches only below the root, so the
                        // root-level view is taken by casting rootView rather than by an id
                        // lookup.
                        ConstraintLayout relativeLayout2 = (ConstraintLayout)rootView;
                        return new AddToPlaylistItemBinding((ConstraintLayout)rootView, checkBox, playlistName, playlistType, progressBar, relativeLayout2);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
