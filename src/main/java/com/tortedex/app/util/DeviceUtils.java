/*
 * Reads screen facts from the given context's configuration and display metrics, or from the
 * activity's window mode. Nothing is cached, so each call reflects the current configuration.
 */
package com.tortedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

/**
 * Facts about the screen the app runs on.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Converts density-independent pixels to pixels of this screen, e.g. 60 dp on xhdpi is 120. */
    public static int dpToPx(final int dp, final Context context) {
        // The cast truncates: for example, 3 dp at density 1.5 is 4.5 and comes back as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Whether the activity shares the screen with another app (split screen or free form). */
    public static boolean isInMultiWindow(final Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static boolean isLandscape(final Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Large and extra-large screens count as tablets. */
    public static boolean isTablet(final Context context) {
        // The mask keeps only the size bits. XLARGE sorts above LARGE, so both pass, while SMALL
        // and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
