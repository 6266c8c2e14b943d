/*
 * Shows a dialog that the user cannot cancel, with a progress indicator and a result count line,
 * using its own layout and a third-party wording. The count shown is a random integer from 3 to
 * 18, chosen when the view is created. The indicator and text view fields are null until then, and
 * afterwards they are exposed through getters so other code can update progress or text while the
 * dialog stays open.
 */
package com.tortedex.app.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortedex.app.R;

import java.util.Random;

public class SearchingDownloadDialog extends DialogFragment {

    private LinearProgressIndicator indicator;
    private TextView tvResults;

    public static SearchingDownloadDialog getInstance() {
        return new SearchingDownloadDialog();
    }

    public LinearProgressIndicator getIndicator() {
        return indicator;
    }


    public TextView getTvResults() {
        return tvResults;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so the dialog stays open until code dismisses
        // it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_searching_similar_download, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until these lookups run, getIndicator and getTvResults return null.
        tvResults = view.findViewById(R.id.results);
        indicator = view.findViewById(R.id.indicator);

        Random rnd = new Random();
        // With a bound of 16 the draw is 0 to 15, so adding 3 gives a range of 3 to 18.
        int value = rnd.nextInt(16) + 3;
        // The resource string needs one integer placeholder, or formatting will fail or show the
        // wrong text.
        tvResults.setText(String.format(getString(R.string.results_found_from_third_party), value));
    }
}
