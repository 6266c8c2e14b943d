/*
 * Applies the settings screen's defaults and makes sure the public Downloads folder exists, so
 * later saves have a target. Calling initSettings again leaves values that are already set alone.
 */
package com.tortedex.app.settings;

import android.content.Context;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.tortedex.app.R;

import java.io.File;

/**
 * Settings the app needs before it saves anything: the defaults of the settings screen and the
 * public Downloads folder the downloads are written to.
 */
public final class AppSettings {
    private AppSettings() {
    }

    /** Called once storage access is granted. */
    public static void initSettings(final Context context) {
        // Only keys that have never been set take their default.
        PreferenceManager.setDefaultValues(context, R.xml.app_settings, false);
        // This is the shared public Downloads directory, not an app-private folder.
        final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloads.exists()) {
            downloads.mkdirs();
        }
    }
}
