/*
 * Shows, hides, turns and slides views through each view's ViewPropertyAnimator. The animator
 * returned by view.animate() is shared by all calls on one view and keeps its listener, delay and
 * interpolator between animations. Every method therefore first clears the listener and cancels,
 * then sets the delay it wants. A fade-out ends with the view GONE and a fade-in starts by making
 * it VISIBLE, so visibility and alpha together describe the state that the next call checks.
 */
package com.tortedex.app.extensions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * View animations: showing and hiding views, turning and sliding them.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Fades view in (enterOrExit true) or out (false) over duration ms. */
    public static void animate(@Nullable final View view, final boolean enterOrExit,
                               final long duration) {
        animate(view, enterOrExit, duration, AnimationType.ALPHA, 0, null);
    }

    /**
     * Shows (enterOrExit true) or hides view with the given animation, starting after delay ms.
     * A hidden view ends up GONE. A view already in the requested state is left as it is. A
     * running animation of the view is cancelled first.
     *
     * @param execOnEnd run when the animation ends, or at once when nothing had to be animated
     */
    public static void animate(@Nullable final View view, final boolean enterOrExit,
                               final long duration, final AnimationType animationType,
                               final long delay, @Nullable final Runnable execOnEnd) {
        if (view == null) {
            return;
        }
        // A visible view with alpha below 1, caught halfway through a fade, counts as neither
        // shown nor hidden, so both directions animate it from its current alpha.
        final boolean shown = view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f;
        final boolean hidden = view.getVisibility() != View.VISIBLE;
        if ((enterOrExit && shown) || (!enterOrExit && hidden)) {
            // Clearing the listener before cancel keeps an earlier fade-out's end step from
            // running on cancel and hiding the view.
            view.animate().setListener(null).cancel();
            if (execOnEnd != null) {
                execOnEnd.run();
            }
            return;
        }

        view.animate().setListener(null).cancel();
        if (hidden) {
            // A hidden view fades in from transparent.
            view.setAlpha(0f);
        }
        // Only a hidden view that is entering changes here, because an exit never reaches this
        // line for a hidden view.
        view.setVisibility(View.VISIBLE);
        switch (animationType) {
            case ALPHA:
                animateAlpha(view, enterOrExit, duration, delay, execOnEnd);
                break;
        }
    }

    private static void animateAlpha(final View view, final boolean enterOrExit,
                                     final long duration, final long delay,
                                     @Nullable final Runnable execOnEnd) {
        if (enterOrExit) {
            view.animate().setInterpolator(new FastOutSlowInInterpolator()).alpha(1f)
                    .setDuration(duration).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            if (execOnEnd != null) {
                                execOnEnd.run();
                            }
                        }
                    }).start();
        } else {
            view.animate().setInterpolator(new FastOutSlowInInterpolator()).alpha(0f)
                    .setDuration(duration).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            // GONE rather than INVISIBLE frees the layout space, and the next call
                            // then treats the view as hidden.
                            view.setVisibility(View.GONE);
                            if (execOnEnd != null) {
                                execOnEnd.run();
                            }
                        }
                    }).start();
        }
    }

    /** Turns view to targetRotation degrees (e.g. 180 for an arrow pointing up) over duration ms. */
    public static void animateRotation(@Nullable final View view, final long duration,
                                       final int targetRotation) {
        if (view == null) {
            return;
        }
        // The listener is cleared because the shared animator would otherwise rerun a fade's end
        // action, such as setting GONE, when this rotation ends; the delay is reset to 0 for the
        // same reason.
        view.animate().setListener(null).cancel();
        view.animate().rotation(targetRotation).setDuration(duration).setStartDelay(0)
                .setInterpolator(new FastOutSlowInInterpolator()).start();
    }

    /**
     * Shows view by sliding it up into place while fading it in, starting after delay ms. It
     * starts lower by translationPercent of its parent's height (or its own, when it has no
     * parent), e.g. 0.06 for 6 %.
     */
    public static void slideUp(@Nullable final View view, final long duration, final long delay,
                               final float translationPercent) {
        if (view == null) {
            return;
        }
        final View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
        // For example, a parent 1000 px tall and a translationPercent of 0.06 give a 60 px start
        // offset; the cast drops any fraction. A parent not yet laid out has height 0, so the view
        // then only fades.
        final int travel = (int) (parent.getHeight() * translationPercent);

        view.animate().setListener(null).cancel();
        // Alpha and offset are set before the view becomes visible, so it never shows for a frame
        // in its final place.
        view.setAlpha(0f);
        view.setTranslationY(travel);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).translationY(0).setStartDelay(delay).setDuration(duration)
                .setInterpolator(new FastOutSlowInInterpolator()).start();
    }
}
