/*
 * Gives Java code a static entry to ViewUtils.animate, which does the actual fade. The view is
 * passed through as given, with no null check here.
 */
package com.tortedex.app.util;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortedex.app.extensions.ViewUtils;

/**
 * Showing and hiding views with a fade.
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * Fades view in (enterOrExit true) or out over duration ms; a faded-out view ends up GONE.
     */
    public static void animateView(@Nullable final View view, final boolean enterOrExit,
                                   final long duration) {
        ViewUtils.animate(view, enterOrExit, duration);
    }
}
