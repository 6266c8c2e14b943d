package com.tortedex.app.activities;

import static com.tortedex.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.StandInServer;

/** The forced update the remote config's latest_version asks for at start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    /**
     * Runs after each test, pass or fail. It drops the server address and puts the config back to
     * the installed version with an empty APK address, so a later start-up sees no update.
     */
    @After
    public void dropConfigSource() {
        System.clearProperty("tortedex.remoteconfig.url");
        StandInServer.setRemoteConfig("2.0.0", "");
    }

    @Test
    public void anotherLatestVersionBlocksTheAppWithTheUpdateDialogWhoseButtonDownloadsTheApk() {
        final StandInServer server = AppTestSupport.server();
        System.setProperty("tortedex.remoteconfig.url", server.baseUrl() + "standin/config");
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // The installed version: no dialog.
        StandInServer.setRemoteConfig("2.0.0", "");
        AppTestSupport.launch(MainActivity.class);
        // The config singleton is shared by every launch. Waiting until it reads "2.0.0" shows
        // that this launch's fetch has arrived before the dialog is checked for.
        assertTrue(idleUntil(() -> "2.0.0".equals(config.getString("latest_version")), 10000));
        // The condition never holds, so this just idles for the full 500 ms. That gives a late
        // dialog time to appear before the null check.
        idleUntil(() -> false, 500);
        assertNull(ShadowDialog.getLatestDialog());

        // Another version without an APK address: no dialog, whose button could not download.
        StandInServer.setRemoteConfig("2.1.0", "");
        AppTestSupport.launch(MainActivity.class);
        // The wait has to see the new value "2.1.0", so the check below is made against this
        // launch's config and not the previous one.
        assertTrue(idleUntil(() -> "2.1.0".equals(config.getString("latest_version")), 10000));
        idleUntil(() -> false, 500);
        assertNull(ShadowDialog.getLatestDialog());

        final String apkUrl = server.baseUrl() + "standin/app-2.1.0.apk";
        // Only this launch has both a newer version and a non-empty APK address, which are the two
        // things the dialog needs here.
        StandInServer.setRemoteConfig("2.1.0", apkUrl);
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The shadow reports whether the dialog can be dismissed. A cancelable dialog would fail
        // this check, because the update is meant to block the app.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("2.1.0", ((TextView) dialog.findViewById(R.id.textViewVersion)).getText().toString());

        // Clicking the update button must queue the APK address with the system DownloadManager.
        // The query below reads every queued download.
        dialog.findViewById(R.id.btn_update).performClick();
        final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        final long id;
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            assertEquals(apkUrl, cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
            id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            // There must be no second row, so exactly one request was queued by the single click.
            assertFalse(cursor.moveToNext());
        }

        // Once the download ends the app checks the file, which is not an APK signed like it.
        final ShadowDownloadManager downloads = shadowOf(downloadManager);
        // Marking the shadow request successful stands for the system finishing the download. The
        // 500 ms idle and the drain of the main looper then let the app's completion handling run
        // before the dialog is checked.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        idleUntil(() -> false, 500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
