/*
 * Supplies the dialog's content from a view binding; the fragment manager shows it when show is
 * called and recreates it along with the activity.
 */
package com.tortedex.app.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tortedex.app.databinding.FragmentLoadingDialogBinding;

/**
 * A dialog with only a spinning progress indicator, shown while work runs.
 */
public class LoadingDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        return FragmentLoadingDialogBinding.inflate(inflater, container, false).getRoot();
    }
}
