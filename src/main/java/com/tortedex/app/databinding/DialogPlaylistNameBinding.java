/*
 * Binds the dialog_playlist_name layout, a ConstraintLayout root with a Material TextInputLayout
 * and a TextInputEditText. Callers get an instance from inflate or bind. bind finds the edit text
 * first and then the TextInputLayout, and throws naming the first id that is missing.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortedex.app.R;

public final class DialogPlaylistNameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.playlist_name, with an underscore, unlike the camel-case R.id.textInputLayout
     * looked up next.
     */
    public final TextInputEditText playlistName;

    public final TextInputLayout textInputLayout;

    public static DialogPlaylistNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogPlaylistNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.dialog_playlist_name, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogPlaylistNameBinding(ConstraintLayout rootView, TextInputEditText playlistName, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.playlistName = playlistName;
        this.textInputLayout = textInputLayout;
    }

    public static DialogPlaylistNameBinding bind(View rootView) {
        int id = R.id.playlist_name;
        TextInputEditText playlistName = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
        if(playlistName != null) {
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if(textInputLayout != null) {
                // Both views were found; the cast requires the layout root to be a
                // ConstraintLayout, or it throws ClassCastException.
                return new DialogPlaylistNameBinding((ConstraintLayout)rootView, playlistName, textInputLayout);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
