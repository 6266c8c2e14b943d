/*
 * Static checks for the player: whether the system's auto-rotate setting is off, and whether a
 * stream type is live.
 */
package com.tortedex.app.player.helper;

import android.content.Context;
import android.provider.Settings;

import org.schabi.newpipe.extractor.stream.StreamType;

public final class PlayerHelper {
    private PlayerHelper() {
    }

    /** True when the system's auto-rotate setting is off. */
    public static boolean globalScreenOrientationLocked(final Context context) {
        // A setting that is not there reads as 0, so it counts as locked.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    public static boolean isLiveStream(final StreamType streamType) {
        // Both video and audio live streams count; any other type, null included, gives false.
        return streamType == StreamType.LIVE_STREAM || streamType == StreamType.AUDIO_LIVE_STREAM;
    }
}
