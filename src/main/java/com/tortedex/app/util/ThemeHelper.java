/*
 * Reads the theme preference from the default shared preferences on every call and turns it into
 * one boolean, light or not, from which the app and bottom-sheet styles are chosen. setTheme
 * should run before the context inflates views, since a theme only affects views created
 * afterwards.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.preference.PreferenceManager;

import com.tortedex.app.R;

/**
 * The light or dark theme picked in the settings (preference {@code R.string.theme_key}).
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /**
     * When the preference was never set, default_theme_value is used.
     */
    private static String getSelectedThemeKey(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getString(R.string.theme_key),
                context.getString(R.string.default_theme_value));
    }

    public static boolean isLightThemeSelected(final Context context) {
        // Any value other than the light one, including an unknown one, selects the dark styles.
        return context.getString(R.string.light_theme_value).equals(getSelectedThemeKey(context));
    }

    /** The app theme for the selected setting. */
    @StyleRes
    public static int getSettingsThemeStyle(final Context context) {
        return isLightThemeSelected(context) ? R.style.LightTheme : R.style.DarkTheme;
    }

    /** The theme of the bottom-sheet menus for the selected setting. */
    @StyleRes
    public static int getMenuBottomSheetDialogThem(final Context context) {
        return isLightThemeSelected(context)
                ? R.style.LightTheme_BottomSheetDialog
                : R.style.DarkTheme_BottomSheetDialog;
    }

    /** Applies the selected theme to context (an activity or a service). */
    public static void setTheme(final Context context) {
        context.setTheme(getSettingsThemeStyle(context));
    }

    /**
     * The resource an attribute of the context's theme points to, for example the drawable of
     * {@code R.attr.ic_playlist_add}; 0 when the theme does not set it.
     */
    public static int resolveResourceIdFromAttr(final Context context, @AttrRes final int attr) {
        final TypedValue value = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references to the final resource. False
        // means the theme lacks attr, and 0 is not a valid resource id, so callers must check for
        // it.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }
}
