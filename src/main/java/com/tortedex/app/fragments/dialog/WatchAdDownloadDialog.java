/*
 * A dialog the user cannot cancel, offering two choices: watch an ad or close. Each button first
 * informs an optional Listener and then dismisses the dialog. getInstance creates the fragment and
 * stores the listener, and onViewCreated wires both buttons to private handlers. On every resume,
 * the window is resized to 90% of the display width, with a height that wraps its content, and
 * centred. Public static wrappers expose the two private handlers to the separate click-routing
 * class.
 */
package com.tortedex.app.fragments.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.tortedex.app.R;

public class WatchAdDownloadDialog extends DialogFragment {

    private Listener listener;

    /**
     * These static bridges give the click-routing class, which picks a wrapper by its id, access
     * to the private handlers.
     */
    public static void onWatchNowClickWrapper(WatchAdDownloadDialog dialog, View view) {
        dialog.onWatchNowClick(view);
    }

    public static void onCloseClickWrapper(WatchAdDownloadDialog dialog, View view) {
        dialog.onCloseClick(view);
    }

    /**
     * Only this factory or setListener sets the listener. Both button handlers skip it when it is
     * null, as it is after the system recreates the dialog.
     */
    public static WatchAdDownloadDialog getInstance(Listener listener) {
        WatchAdDownloadDialog watchAdDownloadDialog = new WatchAdDownloadDialog();
        watchAdDownloadDialog.setListener(listener);
        return watchAdDownloadDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, the two buttons are the only way out, so the listener, when set,
        // always hears onClose or onWatchAd.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_watch_ad_download, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // When there is no dialog or no window, the sizing is skipped and the default layout
        // remains.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            Point size = new Point();
            if (window != null) {
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                // A display 1080 pixels wide gives (int)(1080 * 0.90) = 972. The cast truncates
                // any fraction.
                int width = (int) (size.x * 0.90);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
            }
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialButton btnWatchNow = view.findViewById(R.id.btn_watch_now);
        MaterialButton btnClose = view.findViewById(R.id.btn_close);

        // Each button is bound through a method reference straight to its private handler, so one
        // press produces exactly one callback followed by a dismiss.
        btnWatchNow.setOnClickListener(this::onWatchNowClick);
        btnClose.setOnClickListener(this::onCloseClick);

    }

    private void onWatchNowClick(View view) {
        // The listener hears onWatchAd before dismiss is called, so it runs while the dialog is
        // still showing.
        if (listener != null) {
            listener.onWatchAd();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    /**
     * An implementation receives exactly one of these calls for each button press, and only while
     * it is set as the listener.
     */
    public interface Listener {
        void onClose();
        void onWatchAd();
    }

    /**
     * Replaces any earlier listener. Passing null turns both callbacks off, although the buttons
     * still dismiss the dialog.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
