package com.tortedex.app.download.ui;

import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.util.Constants;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/** The downloads screen of the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderActivityTest {

    @Test
    public void aDownloadOfTheDownloadDialogIsListedWithItsNameAndState() throws Exception {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        final StreamInfo info = loadStreamInfo("hkSourdough");
        // The dialog is built from the fetched StreamInfo. Idling after show lets its view exist
        // before the download button is clicked.
        final DownloadDialog dialog = DownloadDialog.newInstance(activity, info);
        dialog.show(activity.getSupportFragmentManager(), "download");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The system runs the download; it is half done.
        final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id of the only queued download leads to its shadow request, whose status and sizes
        // the test controls.
        final ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloadManager).getRequest(onlyDownloadId(downloadManager)));
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setTotalSize(2000);
        // 1000 of 2000 bytes is half done, and the status is RUNNING, so the list must report
        // "Downloading".
        request.setBytesSoFar(1000);

        // Selecting the download tab starts DownloaderActivity. Robolectric records the intent
        // instead of launching it, so the test builds the activity from that intent.
        activity.binding.bottomNav.setSelectedItemId(R.id.action_download);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        final ActivityController<DownloaderActivity> downloads = Robolectric.buildActivity(DownloaderActivity.class, intent).setup();
        final RecyclerView list = downloads.get().findViewById(R.id.mission_recycler);
        // The expected file name is the stream title plus the suffix of the first video stream's
        // format, for example title "T" and suffix "mp4" give "T.mp4".
        final String fileName = info.getName() + "." + info.getVideoStreams().get(0).getFormat().getSuffix();
        assertEquals(Collections.singletonList(fileName), rowTexts(list, R.id.item_name));
        assertEquals(Collections.singletonList("Downloading"), rowTexts(list, R.id.item_status));

        // The end of the download is broadcast, and the list shows it.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast is sent from the downloads activity's context after the status change, and
        // idling delivers it, so the list rereads the state.
        downloads.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("Finished"), rowTexts(list, R.id.item_status));
    }

    /**
     * The fetch runs on a one-thread executor and is awaited for at most 30 s. A hung request then
     * fails with TimeoutException instead of blocking the test. The executor is shut down in
     * either case.
     */
    private static StreamInfo loadStreamInfo(String videoId) throws Exception {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> StreamInfo.getInfo(NewPipe.getService(Constants.YOUTUBE_SERVICE_ID),
                    Constants.getSiteUrl() + "watch?v=" + videoId)).get(30, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Fails unless exactly one download is queued, then returns that row's id.
     */
    private static long onlyDownloadId(DownloadManager downloadManager) {
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getCount());
            return cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
    }
}
