/*
 * Keeps its own reference to the change listener and wraps D-pad left and right presses in calls
 * to its start and stop tracking methods. onKeyDown reports the start only on the first event of a
 * press, not on auto-repeats, and onKeyUp reports the stop. The base class still handles both
 * keys, so the progress moves between the two calls, just as it would during a drag.
 */
package com.tortedex.app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The player's seek bar. When it has the focus (keyboard or remote control), pressing left or
 * right is reported to the listener as a start and an end of tracking around the move, as a drag
 * would be, so the player seeks once the key is released.
 */
public class FocusAwareSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener listener;

    public FocusAwareSeekBar(final Context context) {
        super(context);
    }

    public FocusAwareSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusAwareSeekBar(final Context context, final AttributeSet attrs,
                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        // Stored before being passed on so the key handlers reach the same listener; a null
        // listener makes them report nothing.
        this.listener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    private static boolean isSeekKey(final int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Repeat count 0 marks the first down event of a press. Holding the key sends more down
        // events with higher counts, and these must not start tracking again.
        if (listener != null && isSeekKey(keyCode) && event.getRepeatCount() == 0) {
            listener.onStartTrackingTouch(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // There is no repeat check here, because a press ends with a single up event, which
        // matches the single start.
        if (listener != null && isSeekKey(keyCode)) {
            listener.onStopTrackingTouch(this);
        }
        return super.onKeyUp(keyCode, event);
    }
}
