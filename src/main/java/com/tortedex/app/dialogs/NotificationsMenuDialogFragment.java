/*
 * Shows a bottom sheet menu with two actions for a notification: hiding it, or turning off all
 * notifications from a named channel. The caller supplies the channel name and a Listener. Butter
 * Knife binds the turn-off text view and both click handlers in onCreateView, and each click
 * forwards to the listener before dismissing the sheet. onViewCreated writes the channel name into
 * the turn-off label and, on each global layout of the view, forces the sheet expanded and not
 * draggable. An instance built without a listener dismisses itself in onCreate.
 */
package com.tortedex.app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortedex.app.R;
import com.tortedex.app.util.ThemeHelper;

public class NotificationsMenuDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set by Butter Knife when onCreateView binds the view; onViewCreated reads it, which is safe
     * because it runs after onCreateView.
     */
    @BindView(R.id.turn_off_notification_channel)
    TextView turnOffNotificationChannel;

    /**
     * Text placed into the turn-off label; null in an instance made by the no-argument
     * constructor.
     */
    private final String channelName;

    private final Listener listener;

    /**
     * Used by the fragment manager when it rebuilds a sheet left open, as on rotation. The rebuilt
     * sheet has no listener to report to, so it closes.
     */
    public NotificationsMenuDialogFragment() {
        this(null, null);
    }

    public NotificationsMenuDialogFragment(final String channelName,
                                           final Listener listener) {
        this.channelName = channelName;
        this.listener = listener;
    }

    @OnClick(R.id.hide_notification)
    public void hideNotification() {
        // The listener is told first and the sheet closes after; this relies on listener being
        // set, which the two-argument constructor supplies.
        listener.hideNotification();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes a sheet that has nothing to report to; setStyle below still runs in that case.
        if (listener == null) {
            dismiss();
        }
        // Sets a frameless style with the menu theme from ThemeHelper; this must happen in
        // onCreate because the style has to be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, ThemeHelper
                .getMenuBottomSheetDialogThem(requireContext()));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The two-argument inflate attaches to container only when container is not null; bind
        // then links the fields and click handlers, and the Unbinder it returns is not kept.
        View view = inflater.inflate(R.layout.layout_menu_notifications, container);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Formats the channel name into the turn_off_all_notification_from_channel string
        // resource.
        turnOffNotificationChannel.setText(String.format(getString(R.string.turn_off_all_notification_from_channel), channelName));
        // Keep the sheet fully expanded and undo any attempt to drag it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The dialog can be null when this layout pass comes before or after the dialog
            // exists, so the block is skipped then.
            final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                // design_bottom_sheet is the Material frame that holds this view; without it there
                // is no behavior to adjust.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }

                final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A peek height of zero with no dragging leaves only the fully expanded state
                // reachable.
                behavior.setPeekHeight(0, true);
                behavior.setDraggable(false);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                        // Snaps any drag back to expanded, so the sheet cannot be pulled down even
                        // if dragging starts.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {

                    }
                });
            }
        });
    }

    @OnClick(R.id.turn_off_notification_channel)
    public void turnOffNotificationFromChannel() {
        listener.turnOffNotificationFromChannel();
        this.dismiss();
    }

    /**
     * Callbacks to the owner of the sheet; each is called on the main thread by a click, just
     * before the sheet is dismissed.
     */
    public interface Listener {
        void hideNotification();

        void turnOffNotificationFromChannel();
    }
}
