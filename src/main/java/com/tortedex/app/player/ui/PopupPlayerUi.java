/*
 * Shows the shared video UI in its own overlay window. The constructor sizes the window to half
 * the screen width at 16:9 and hides the in-app buttons. initPlayer adds the window only once, and
 * only when overlays are allowed; popupIsShown then guards every later window update and the
 * removal in destroy. DragListener moves the window by rewriting its layout params.
 */
package com.tortedex.app.player.ui;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.tortedex.app.databinding.PlayerBinding;
import com.tortedex.app.player.Player;

/**
 * The player in a small window over other apps, when the app may draw over them. It is moved by
 * dragging; a tap shows or hides the controls and the minimize button closes it.
 */
public final class PopupPlayerUi extends VideoPlayerUi {
    /** 16:9 */
    private static final float ASPECT_RATIO = 16f / 9f;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams popupLayoutParams;
    private boolean popupIsShown;

    public PopupPlayerUi(final Player player) {
        super(player, PlayerBinding.inflate(LayoutInflater.from(player.getContext())));
        windowManager = ContextCompat.getSystemService(context, WindowManager.class);
        // A screen 1080 px wide gives a window 540 px wide and 303 px high, the int cast dropping
        // the .75 of 303.75.
        final int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        // Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 on and TYPE_PHONE before that;
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath.
        popupLayoutParams = new WindowManager.LayoutParams(width, (int) (width / ASPECT_RATIO),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With START and TOP gravity, x and y are offsets from the top-left corner, which the drag
        // code relies on.
        popupLayoutParams.gravity = Gravity.START | Gravity.TOP;
        binding.fullScreenButton.setVisibility(View.GONE);
        binding.screenRotationButton.setVisibility(View.GONE);
        binding.minimizeButton.setOnClickListener(v -> player.close());
        binding.getRoot().setOnTouchListener(new DragListener());
    }

    @Override
    public void initPlayer() {
        super.initPlayer();
        // Before API 23 there is no overlay permission to check. Without the permission the window
        // is not added and stays off screen.
        if (!popupIsShown && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(context))) {
            windowManager.addView(binding.getRoot(), popupLayoutParams);
            popupIsShown = true;
        }
    }

    public WindowManager.LayoutParams getPopupLayoutParams() {
        return popupLayoutParams;
    }

    /** Sets the popup's width in px; its height follows at 16:9. */
    public void changePopupSize(final int width) {
        popupLayoutParams.width = width;
        // Changes made before the window is shown are kept in the params and used when initPlayer
        // adds it.
        popupLayoutParams.height = (int) (width / ASPECT_RATIO);
        if (popupIsShown) {
            windowManager.updateViewLayout(binding.getRoot(), popupLayoutParams);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removal is skipped when the window was never added.
        if (popupIsShown) {
            windowManager.removeView(binding.getRoot());
            popupIsShown = false;
        }
    }

    /** Moves the window with the finger; a touch that does not move counts as a tap. */
    private final class DragListener implements View.OnTouchListener {
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view moves with the window;
                    // coordinates relative to the view would shift under the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = popupLayoutParams.x;
                    startY = popupLayoutParams.y;
                    dragging = false;
                    // Returning true on down keeps the rest of the gesture coming to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    final float dx = event.getRawX() - downX;
                    final float dy = event.getRawY() - downY;
                    // Once either offset passes the touch slop, dragging stays set for the rest of
                    // the gesture. With a slop of 24, a touch down at (100, 200) that moves to
                    // (130, 210) moves the window by (30, 10).
                    dragging |= Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    if (dragging && popupIsShown) {
                        popupLayoutParams.x = startX + (int) dx;
                        popupLayoutParams.y = startY + (int) dy;
                        windowManager.updateViewLayout(binding.getRoot(), popupLayoutParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        // Only a gesture that never passed the slop counts as a click.
                        view.performClick();
                    }
                    return true;
                default:
                    // Other actions, cancel among them, are not handled.
                    return false;
            }
        }
    }
}
