/*
 * A screen calls tryToSave from its save step, passing the SavedState it got before, and calls
 * tryToRestore with the bundle when it is created again. Content travels as a Queue<Object> that
 * WriteRead.writeTo fills and readFrom drains in the same order. For a configuration change the
 * queue goes into a static map under the screen's prefix. Otherwise it is serialized to a file
 * named prefix plus suffix in the state_cache folder of the cache directory. onDestroy deletes a
 * screen's file, and clearStateFiles wipes both the map and the folder.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortedex.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the content of a screen (for example the items of a list) across its recreation, outside
 * of the size-limited instance state bundle. The bundle only carries a {@link SavedState} that
 * names where the content is.
 * <p>
 * During a configuration change the content stays in memory; otherwise it is written to a file
 * in the cache directory, so it also survives the process being killed in the background.
 */
public final class StateSaver {
    private static final String TAG = "StateSaver";
    private static final String CACHE_DIR_NAME = "state_cache";
    /**
     * Bundle key of the SavedState; one bundle holds only one screen's SavedState under it.
     */
    public static final String KEY_SAVED_STATE = "key_saved_state";

    /** Content kept in memory during a configuration change, by the prefix of its SavedState. */
    private static final Map<String, Queue<Object>> STATE_OBJECTS_HOLDER = new ConcurrentHashMap<>();

    private StateSaver() {
    }

    @Nullable
    private static File getCacheDir() {
        final Context context = App.getAppContext();
        // Null when the app context is not available, in which case file saves return null.
        return context == null ? null : new File(context.getCacheDir(), CACHE_DIR_NAME);
    }

    /**
     * Gives the content named by the SavedState in the bundle back to writeRead.
     *
     * @return the SavedState read from the bundle, or null when there was nothing to restore or
     * the content could not be read
     */
    @Nullable
    public static SavedState tryToRestore(@Nullable final Bundle outState,
                                          @NonNull final WriteRead writeRead) {
        if (outState == null) {
            return null;
        }
        final SavedState savedState = outState.getParcelable(KEY_SAVED_STATE);
        if (savedState == null) {
            return null;
        }

        // Memory is looked at first; remove hands the queue back only once, and the file is read
        // only when memory has nothing.
        Queue<Object> savedObjects = STATE_OBJECTS_HOLDER.remove(savedState.prefixFileSaved);
        try {
            if (savedObjects == null) {
                // An empty path marks an in-memory save whose queue is gone, for example after the
                // process died, so there is nothing to restore.
                if (TextUtils.isEmpty(savedState.pathFileSaved)) {
                    return null;
                }
                final File file = new File(savedState.pathFileSaved);
                if (!file.exists()) {
                    return null;
                }
                // A file that does not hold a Queue makes the cast throw, and the catch below
                // turns that into null.
                try (ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(file))) {
                    //noinspection unchecked
                    savedObjects = (Queue<Object>) inputStream.readObject();
                }
            }
            // Any exception from readFrom also yields null; a queue taken from memory is already
            // removed by then, so it cannot be read again.
            writeRead.readFrom(savedObjects);
            // The screen should keep this SavedState and pass it to its next tryToSave so the
            // prefix is reused.
            return savedState;
        } catch (final Exception e) {
            Log.e(TAG, "Failed to restore state", e);
            return null;
        }
    }

    /**
     * Stores the content given by writeRead and puts its SavedState in the bundle. The previous
     * SavedState of the same screen, if any, keeps its prefix, and its old file is replaced.
     *
     * @param isChangingConfig whether the activity is being recreated for a configuration change
     * @return the new SavedState, or null when the content could not be stored
     */
    @Nullable
    public static SavedState tryToSave(final boolean isChangingConfig,
                                       @Nullable final SavedState savedState,
                                       @NonNull final Bundle outState,
                                       @NonNull final WriteRead writeRead) {
        final String prefix;
        // Reusing the prefix keeps the same map key and file name on every save, so old content is
        // replaced rather than piling up.
        if (savedState != null && !TextUtils.isEmpty(savedState.prefixFileSaved)) {
            prefix = savedState.prefixFileSaved;
        } else {
            // Unique per screen instance, so two screens of the same kind do not share content.
            prefix = System.nanoTime() + "_" + System.identityHashCode(writeRead);
        }

        final Queue<Object> savedObjects = new LinkedList<>();
        // writeTo runs outside the try, so an exception from it reaches the caller instead of
        // giving null.
        writeRead.writeTo(savedObjects);

        try {
            if (isChangingConfig) {
                STATE_OBJECTS_HOLDER.put(prefix, savedObjects);
                // The content now lives only in memory, so the file of the earlier save is deleted
                // and the new SavedState carries an empty path.
                deleteFile(savedState);
                final SavedState newState = new SavedState(prefix, "");
                outState.putParcelable(KEY_SAVED_STATE, newState);
                return newState;
            }

            final File cacheDir = getCacheDir();
            // When the folder is missing and cannot be made, null is returned and outState is left
            // as it was.
            if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
                return null;
            }
            // The suffix is appended directly: prefix 123456789_42 and suffix items give the file
            // 123456789_42items.
            final File file = new File(cacheDir, prefix + writeRead.generateSuffix());
            // FileOutputStream truncates an existing file, so a repeated save to the same name
            // overwrites it; every queued element must be serializable or the write throws.
            try (ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(file))) {
                outputStream.writeObject(savedObjects);
            }
            // The old file is deleted only when its path differs, because with an equal path it is
            // the file just written.
            if (savedState != null && !file.getAbsolutePath().equals(savedState.pathFileSaved)) {
                deleteFile(savedState);
            }
            final SavedState newState = new SavedState(prefix, file.getAbsolutePath());
            outState.putParcelable(KEY_SAVED_STATE, newState);
            return newState;
        } catch (final Exception e) {
            Log.e(TAG, "Failed to save state", e);
            return null;
        }
    }

    /**
     * The screen is gone: its content file is deleted. Content held in memory for a configuration
     * change stays until the recreated screen takes it or {@link #clearStateFiles()} runs.
     */
    public static void onDestroy(@Nullable final SavedState savedState) {
        deleteFile(savedState);
    }

    /** Drops all stored content, in memory and on disk. */
    public static void clearStateFiles() {
        // Files of screens that are still alive are deleted too, so a later restore of theirs
        // returns null.
        STATE_OBJECTS_HOLDER.clear();
        final File cacheDir = getCacheDir();
        final File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files != null) {
            for (final File file : files) {
                if (!file.delete()) {
                    Log.w(TAG, "Could not delete " + file);
                }
            }
        }
    }

    private static void deleteFile(@Nullable final SavedState savedState) {
        if (savedState != null && !TextUtils.isEmpty(savedState.pathFileSaved)) {
            final File file = new File(savedState.pathFileSaved);
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "Could not delete " + file);
            }
        }
    }

    /**
     * What a screen stores and reads back.
     */
    public interface WriteRead {
        /** The end of the content's file name, after the screen's unique prefix. */
        String generateSuffix();

        /** Adds the content to store, in an order readFrom expects. */
        void writeTo(Queue<Object> objectsToSave);

        /** Takes the content back, in the order writeTo added it. */
        void readFrom(@NonNull Queue<Object> savedObjects) throws Exception;
    }

    /**
     * Where the content of a screen is: the screen's unique prefix and the path of its file
     * (empty while the content is held in memory).
     */
    public static class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        private final String prefixFileSaved;
        private final String pathFileSaved;

        public SavedState(final String prefixFileSaved, final String pathFileSaved) {
            this.prefixFileSaved = prefixFileSaved;
            this.pathFileSaved = pathFileSaved;
        }

        /**
         * Reads in the order writeToParcel writes: prefix, then path.
         */
        protected SavedState(final Parcel in) {
            prefixFileSaved = in.readString();
            pathFileSaved = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(prefixFileSaved);
            dest.writeString(pathFileSaved);
        }
    }
}
