/*
 * Builds and shows a Material alert dialog with two buttons in one call. Each listener runs when
 * its button is clicked, and the dialog is then dismissed; a null listener only dismisses it.
 */
package com.tortedex.app.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Confirmation dialogs.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Shows a dialog with a title, a message and a positive and a negative button. */
    public static void show(final Context context, final String title, final String message,
                            final String positiveText,
                            final DialogInterface.OnClickListener positiveListener,
                            final String negativeText,
                            final DialogInterface.OnClickListener negativeListener) {
        // The dialog is not returned, so the caller cannot dismiss it from code.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
