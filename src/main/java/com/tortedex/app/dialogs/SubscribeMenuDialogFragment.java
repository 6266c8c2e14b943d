/*
 * Shows a bottom sheet menu with three subscription actions: unsubscribe, the view with id all,
 * and the view with id none. Butter Knife links the three click handlers in onCreateView, and each
 * handler forwards to the Listener and then dismisses the sheet. The lifecycle matches the
 * notifications menu: onCreate sets the frameless style and dismisses an instance with no
 * listener, onCreateView inflates and binds, and onViewCreated keeps the sheet expanded and not
 * draggable on each global layout.
 */
package com.tortedex.app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortedex.app.R;
import com.tortedex.app.util.ThemeHelper;

public class SubscribeMenuDialogFragment extends BottomSheetDialogFragment {

    /**
     * Receives every menu choice; null only for an instance made by the no-argument constructor,
     * which dismisses itself in onCreate.
     */
    private final Listener listener;

    /**
     * Used by the fragment manager when it rebuilds a sheet left open, as on rotation. The rebuilt
     * sheet has no listener to report to, so it closes.
     */
    public SubscribeMenuDialogFragment() {
        this(null);
    }

    public SubscribeMenuDialogFragment(final Listener listener) {
        this.listener = listener;
    }

    /**
     * The view with id none calls addIgnoreNotification, while the view with id all calls
     * removeIgnoreNotification; this pairing must stay in step with the layout and the binder.
     */
    @OnClick(R.id.none)
    public void addIgnoreNotification() {
        listener.addIgnoreNotification();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes a sheet with no listener; setStyle still runs afterwards.
        if (listener == null) {
            dismiss();
        }
        // The style must be set here in onCreate because it has to be applied before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, ThemeHelper
                .getMenuBottomSheetDialogThem(requireContext()));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // With a null container nothing is attached and the layout's own root is returned; bind
        // then attaches the three click handlers.
        View view = inflater.inflate(R.layout.layout_menu_subscribe, container);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keep the sheet fully expanded and undo any attempt to drag it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // getDialog can return null on a layout pass outside the dialog's lifetime, so the
            // adjustment is skipped then.
            final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                // design_bottom_sheet is the Material frame around this view; its behavior is what
                // gets locked.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }

                final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A zero peek height with dragging disabled leaves only the fully expanded state.
                behavior.setPeekHeight(0, true);
                behavior.setDraggable(false);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                        // Any drag is turned back into expanded, so the sheet cannot be pulled
                        // down.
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

    @OnClick(R.id.unsubscribe)
    public void unsubscribe() {
        // The listener runs before dismiss, so it is told of the choice even though the sheet then
        // closes.
        listener.unsubscribe();
        dismiss();

    }

    @OnClick(R.id.all)
    public void removeIgnoreNotification() {
        listener.removeIgnoreNotification();
        dismiss();
    }

    /**
     * Callbacks to the owner; each is triggered by one menu click, just before the sheet is
     * dismissed.
     */
    public interface Listener {
        void unsubscribe();

        void addIgnoreNotification();

        void removeIgnoreNotification();
    }
}
