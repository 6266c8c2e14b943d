/*
 * Checks runtime permissions and, when one is missing, starts the system flow that grants it
 * rather than waiting for the answer. The storage and notification checks call
 * ActivityCompat.requestPermissions, which returns at once. The user's answer reaches the activity
 * later in onRequestPermissionsResult under the given requestCode. The overlay check opens a
 * settings screen instead, so its outcome is only known when the check runs again.
 */
package com.tortedex.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the app needs for downloads, notifications and the popup player.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * Whether downloads may be written to shared storage. Before Android 10 this asks for the
     * storage permission when it is missing; the answer arrives in the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public static boolean checkStoragePermissions(final Activity activity, final int requestCode) {
        // Q is API level 29; from there on no storage permission is requested at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage: the app's own downloads need no permission.
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Read and write are requested together, although only write is checked above.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            // False means the request is pending, not refused; callers should wait for the result
            // callback before writing.
            return false;
        }
        return true;
    }

    /** From Android 13 on, asks for the notification permission when it is missing. */
    public static void checkPostNotificationsPermission(final Activity activity,
                                                        final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        }
    }

    /**
     * Whether the popup player may draw over other apps. When it may not, the system screen that
     * grants it is opened.
     */
    public static boolean isPopupEnabled(final Context context) {
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an activity, such as a service, throws
        // unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // False even after the screen opens, because the user's choice is not known yet.
        return false;
    }
}
