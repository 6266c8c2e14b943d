/*
 * Adds nothing to CoordinatorLayout: each of the three constructors passes its arguments to the
 * matching parent constructor, so the class can be created from code or inflated from XML, with or
 * without a default style attribute.
 */
package com.tortedex.app.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Coordinator layout at the root of the main screen and of the player.
 */
public class FocusAwareCoordinator extends CoordinatorLayout {
    public FocusAwareCoordinator(@NonNull final Context context) {
        super(context);
    }

    public FocusAwareCoordinator(@NonNull final Context context,
                                 @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusAwareCoordinator(@NonNull final Context context,
                                 @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
