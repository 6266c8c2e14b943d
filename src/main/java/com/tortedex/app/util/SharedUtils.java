/*
 * Sends text through an ACTION_SEND intent of type text/plain wrapped in a chooser. The
 * one-argument overload builds a store link from the package name and delegates to the
 * two-argument one.
 */
package com.tortedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortedex.app.R;

/**
 * Sharing through the system share sheet.
 */
public final class SharedUtils {
    /** Store page of the app, for which the app's package name is appended. */
    private static final String APP_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private SharedUtils() {
    }

    /** Shares a link to the app itself. */
    public static void shareUrl(final Context context) {
        shareUrl(context, APP_STORE_URL + context.getPackageName());
    }

    /** Shares text, e.g. a title and its link on two lines, through the chooser. */
    public static void shareUrl(final Context context, final String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick a target each time, with R.string.share as its title.
        final Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start the chooser.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
